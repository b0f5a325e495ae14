/*
 * Maps a NodeFragment to and from a JSON object with a single string field that may be null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NodeFragment
import unnamed.BatchKeys
import unnamed.StringDecoderA

object OptionalTextAdapter : Adapter<NodeFragment> {
    /**
     * The read-side name comes from BatchKeys, while toJson gets its name from StringDecoderA with
     * the same number. Reading and writing match only if both lookups give the same name.
     */
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(BatchKeys.lookup(11488)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeFragment {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so text can be null even when the
                // field is present.
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return NodeFragment(
                    text = text
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeFragment) {
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderA.lookup(11488)))
        // A null text is written as a JSON null, and the field name still appears.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
