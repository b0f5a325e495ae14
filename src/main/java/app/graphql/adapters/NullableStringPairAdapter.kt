/*
 * Converts a two-key object into NullableStringPair and back, with both strings optional. fromJson
 * fills first and second from positions 0 and 1 of fieldNames and leaves either null when its key
 * is absent or JSON null; toJson always writes both keys, emitting JSON null for a null property.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableStringPairAdapter : Adapter<NullableStringPair> {
  private val fieldNames = listOf(j7.EVV(""), j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableStringPair {
    var first: String? = null
    var second: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Construction is positional, first then second, matching the order of fieldNames.
    return NullableStringPair(first, second)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableStringPair) {
    writer.name(j7.EVV(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(j7.EVV(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
