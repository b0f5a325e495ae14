/*
 * Reads and writes Inner, which has one optional string field. fromJson accepts an object without
 * the key and returns Inner(null). writeValue always writes the key and emits JSON null when name
 * is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.StringDecoderA

object NameAdapter2 : Adapter<Inner> {
    /**
     * Only one key is listed, so selectName gives 0 for it and any other result ends the loop.
     */
    private val FIELD_NAMES = listOf(decode(StringDecoderA.fieldKey(11505)))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Inner {
        var field: String? = null
        l@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@l
            }
        }
        // No !! is used, so an empty object {} gives Inner(null) instead of an exception.
        return Inner(field)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inner) {
        writer.name(decode(BatchKeys.nameFor(11505)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inner) =
        writeValue(writer, customScalarAdapters, value)
}
