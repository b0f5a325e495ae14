/*
 * Converts between StringPairData and an object with two string keys, where the first is required
 * and the second is optional.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.StringPairData

object StringPairAdapter :
  Adapter<StringPairData> {
  /**
   * The position of each key in this list is the index that selectName returns, so 0 maps to first
   * and 1 maps to second in the when below.
   */
  private val RESPONSE_NAMES = listOf(
    SingleNullableStringAdapter.decodeString(""),
    SingleNullableStringAdapter.decodeString(""),
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPairData {
    var _first: String? = null
    var _second: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter rejects JSON null, so a null first value fails here instead of at the !!
        // below.
        0 -> _first = StringAdapter.fromJson(reader, customScalarAdapters)
        // The second value may be JSON null or may be absent, and both leave _second null.
        1 -> _second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return StringPairData(
      first = _first!!,
      second = _second
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPairData) {
    // toJson writes the keys in the same order as RESPONSE_NAMES, and a null second value is
    // written as JSON null.
    writer.name(SingleNullableStringAdapter.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
