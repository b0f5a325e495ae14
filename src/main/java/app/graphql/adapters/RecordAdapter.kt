/*
 * Translates a six-field JSON object into RecordData and back: four optional integers, a required
 * string and an optional string. fromJson fills one local per field as names arrive and checks
 * only the required string at the end. toJson writes all six fields in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup
import unnamed.EventStrings
import unnamed.StringDecoderC
import unnamed.StringDecoderD

object RecordAdapter : Adapter<RecordData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordData {
        var field1: Int? = null
        var field2: Int? = null
        var field3: Int? = null
        var field4: Int? = null
        var field5: String? = null
        var field6: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Branches 0 to 3 use NullableIntAdapter, so a JSON null or a missing name leaves
                // that integer null.
                0 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // This is the only field read with the non-null StringAdapter.
                4 -> field5 = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> field6 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object containing only the fifth name with a string gives RecordData(null, null,
        // null, null, that string, null). Without that name, field5 is null and the !! throws.
        return RecordData(field1,field2,field3,field4,field5!!,field6)
    }


    /**
     * Every field is written even when null, with the nullable adapters emitting JSON null. The
     * order first, second, third, fourth, name, alias matches the read indices.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordData) {
        writer.name(FlagsFieldsAdapter.decode(StringDecoderC.recordKey(11497)))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)

        writer.name(FlagsFieldsAdapter.decode(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.second)

        writer.name(FlagsFieldsAdapter.decode(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.third)

        writer.name(FlagsFieldsAdapter.decode(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.fourth)

        writer.name(FlagsFieldsAdapter.decode(EventStrings.recordKey(11498)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name(FlagsFieldsAdapter.decode(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)

    }



    /**
     * Six entries, one per when branch in fromJson, in index order.
     */
    private val FIELD_NAMES = listOf(FlagsFieldsAdapter.decode(EncodedStringLookup.recordKey(11497)), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(StringDecoderD.recordKey(11498)), FlagsFieldsAdapter.decode(""))
}
