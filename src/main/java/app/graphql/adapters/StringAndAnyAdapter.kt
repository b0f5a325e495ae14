/*
 * Converts NestedData to and from a JSON object with a required string field and a required field
 * of any JSON type. NAMES lists the string first, while the NestedData constructor takes data
 * before text. Fields are therefore matched to variables by index in fromJson, not by declaration
 * order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import schema.StringDecoder.decode
import unnamed.BatchKeys
import unnamed.StringDecoderA
import unnamed.StringDecoderB

public object StringAndAnyAdapter : Adapter<NestedData> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(StringDecoderB.textAt(11500)), decode(BatchKeys.keyAt(11514)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedData {
        var data: Any? = null
        var text: String? = null
        while (true) {
            val index = reader.selectName(NAMES)
            when (index) {
                // Index 0 fills text and index 1 fills data, even though data is declared first
                // above.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> data = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field missing from the input makes its !! throw NullPointerException.
        return NestedData(
          data!!,
          text!!
        )
    }

    /**
     * Writes text first and data second, the same order as NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedData) {
        writer.name(decode(StringDecoderA.keyAt(11500)))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name(decode(StringDecoderB.valueAt(11514)))
        AnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
}
