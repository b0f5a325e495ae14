/*
 * Converts an OptionalString to and from JSON as an object with one nullable string field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.OptionalString

object OptionalStringAdapter : Adapter<OptionalString> {
  private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(""))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalString {
    var text: String? = null

    // Reading stops at the first selectName result other than 0; a missing field leaves text null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OptionalString(text = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalString) {
    writer.name(StringDecoder3.decodeString(""))
    // NullableStringAdapter writes JSON null when text is null, so the name is always emitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
  const val fieldCount = 8
}
