/*
 * Converts an object with one required string field to and from SimpleData, using the standard
 * string adapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.SimpleData

object SimpleValueAdapter : Adapter<SimpleData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SimpleData {
        var text: String? = null
        // The loop stops at the first index other than 0. A repeated key overwrites the earlier
        // text.
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the field is absent, text!! throws NullPointerException, so a response without it
        // fails here.
        return SimpleData(
            text = text!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SimpleData
    ) {
        // Only this one field is written, and the surrounding braces come from the caller.
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    @JvmField
    val VERSION: Int = 8

    private val RESPONSE_NAMES = listOf<String>(
        SingleNullableStringAdapter.decodeString("")
    )
}
