/*
 * Converts Text to and from a JSON object with one required string field, reading it through
 * selectName and writing it as a single name/value pair.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EventStrings
import unnamed.StringDecoderA

object TextAdapter : Adapter<Text> {
    private val FIELD_NAMES = listOf(
        decode(EventStrings.selectKey(11500)),
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Text {
        var field: String? = null
        l@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@l
            }
        }
        // If the key never appears, field stays null and field!! throws NullPointerException; an
        // empty object {} is rejected this way.
        return Text(
            field = field!!
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) {
        // Only the name/value pair is written, so this must be called inside an object the caller
        // has already begun.
        writer.name(decode(StringDecoderA.keyName(11500)))
        StringAdapter.toJson(writer, customScalarAdapters, value.field)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) =
        writeValue(writer, customScalarAdapters, value)
}
