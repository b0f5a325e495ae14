/*
 * Converts a FragmentA3 to and from JSON as an object with two required string fields.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentA3
import unnamed.BatchKeys
import unnamed.StringDecoderA

object PairAdapter : Adapter<FragmentA3> {
  private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(StringDecoderA.decodeC(11484)), StringDecoder3.decodeString(""))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentA3 {
    var first: String? = null
    var second: String? = null

    // Names map by list index, with 0 filling first and 1 filling second; any other result ends
    // the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are non-null in FragmentA3, so if either name never appeared, the !! throws
    // NullPointerException here.
    return FragmentA3(
        first = first!!,
        second = second!!
    )
  }

  /**
   * Writes first and then second, each through the non-null StringAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentA3) {
    writer.name(StringDecoder3.decodeString(BatchKeys.decodeB(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringDecoder3.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
  const val fieldCount = 8
}
