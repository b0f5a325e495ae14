/*
 * Reads and writes IntPair as a JSON object with two integer fields, matched by position in
 * RESPONSE_NAMES: index 0 fills first and index 1 fills second.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.IntPair

object IntPairAdapter : Adapter<IntPair> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(""), decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntPair {
      var first: Int? = null
      var second: Int? = null
      while (true) {
          // The fields may come in either order; any result other than 0 or 1 ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> first = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> second = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

      // Both fields are required: if either was never read, !! throws a NullPointerException.
      return IntPair(
    first = first!!,
    second = second!!
)
  }

  /**
   * Only the two fields are written; opening and closing the object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntPair) {
      writer.name(decodeString(""))
      IntAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name(decodeString(""))
      IntAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
