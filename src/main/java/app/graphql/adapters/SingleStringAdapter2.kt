/*
 * Maps an object with one required string field to SingleStringData and back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter2 : Adapter<SingleStringData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleStringData {
    var _text: kotlin.String? = null
    while(true) {
      // Only index 0 of FIELD_NAMES is kept, and any other index ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appeared, text is still null and the !! throws a NullPointerException.
    return SingleStringData(
      text = _text!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SingleStringData,
  ) {
    writer.name(EncodedText.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode("")
    )

  const val SIZE: Int = 8
}
