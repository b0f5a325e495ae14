/*
 * Maps a NullableStringHolder to a JSON object with one field that holds a string or null, and
 * back. Only that field is matched, and the loop ends on any other index. A missing field gives a
 * holder with null text rather than an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import schema.StringDecoder.decode

public object NullableStringHolderAdapter2 : Adapter<NullableStringHolder> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableStringHolder {
        var text: String? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableStringHolder(
          text
        )
    }

    /**
     * The name is always written, so a null text comes out as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableStringHolder) {
        writer.name(decode(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
