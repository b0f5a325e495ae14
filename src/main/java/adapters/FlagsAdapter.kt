/*
 * Converts a FlagsRecord to and from a JSON object that holds three nullable booleans and a
 * nullable list of nullable strings. FIELD_NAMES sets the keys that fromJson matches, and toJson
 * writes the same keys in the same order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import operations.FlagsRecord

object FlagsAdapter : Adapter<FlagsRecord> {
    /**
     * Built once, when the object is first used. Each entry's position is the index that
     * selectName returns, so the four entries must stay in step with branches 0 to 3 below.
     */
    private val FIELD_NAMES = listOf(
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagsRecord {
        var  active : Boolean? = null
        var  archived : Boolean? = null
        var  verified : Boolean? = null
        var  tags : List<String?>? = null
        // selectName skips unknown keys and returns -1 at the end of the object, which ends the
        // loop. A key that never appears leaves its field null, and FlagsRecord accepts that.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> archived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> verified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array of nullable strings, and nullable() lets the whole
                // value be JSON null, so both ["a", null] and null are accepted.
                3 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FlagsRecord(active, archived, verified, tags)
    }

    /**
     * Always writes all four keys in FIELD_NAMES order, with null values written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlagsRecord) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.archived)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
}
