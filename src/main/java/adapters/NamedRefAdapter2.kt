/*
 * Maps a FragmentData to a JSON object with a required string field and an optional nested object,
 * read and written in that order. The nested object goes through TitledValueAdapter wrapped by
 * obj(true), which buffers it, and by nullable(), which passes JSON null through as null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentData
import operations.RefValue3

object NamedRefAdapter2 : Adapter<FragmentData> {
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentData {
        var text: String? = null
        var ref: RefValue3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Position 0 in RESPONSE_NAMES feeds text and position 1 feeds ref, so the list
                // and these branches must keep the same order.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ref = TitledValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // text!! throws if the required field was absent. ref is simply left null when it is
        // missing.
        return FragmentData(
            text!!,
            ref
        )
    }

    /**
     * Writes names and values without opening an object, so the caller owns beginObject and
     * endObject.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentData) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        TitledValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ref)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
