/*
 * Reads and writes an AnyPair as a two-field JSON object: the first field is required and may hold
 * any JSON value, and the second may also be null. The adapter never opens or closes the object
 * itself, so a caller must already be inside it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import schema.StringDecoder.decode

public object AnyPairAdapter : Adapter<AnyPair> {
    public const val VERSION: Int = 8

    private val NAMES: List<String> = listOf(decode(""), decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyPair {
        var first: Any? = null
        var second: Any? = null
        while (true) {
            // Fields may arrive in either order, and any index other than 0 or 1 ends the loop.
            val index = reader.selectName(NAMES)
            when (index) {
                0 -> first = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the first field never appeared, first!! throws NullPointerException. A missing second
        // field just stays null.
        return AnyPair(
          first!!,
          second
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyPair) {
        writer.name(decode(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(decode(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
