/*
 * Reads and writes TextPair as a JSON object with a required first string and an optional second
 * string, picked by index in RESPONSE_NAMES.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.TextPair

object TextPairAdapter : Adapter<TextPair> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(""), decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextPair {
      var first: String? = null
      var second: String? = null
      while (true) {
          // Index 0 goes to first and index 1 to second; any other result ends the loop, so the
          // fields may arrive in either order.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

      // first!! throws a NullPointerException when the first field was absent, while second may
      // stay null.
      return TextPair(
    first = first!!,
    second = second
)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextPair) {
      writer.name(decodeString(""))
      StringAdapter.toJson(writer, customScalarAdapters, value.first)
      // second is always written, as a JSON null when it is null.
      writer.name(decodeString(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
