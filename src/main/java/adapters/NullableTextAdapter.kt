/*
 * Reads and writes CodeValue as a JSON object with one nullable text field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.CodeValue

object NullableTextAdapter : Adapter<CodeValue> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeValue {
      var text: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              // NullableStringAdapter maps a JSON null to null, and if the field never appears,
              // text also stays null, so a CodeValue is built even from an empty object.
              0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

      return CodeValue(
    text = text
)
  }

  /**
   * The field is always written, as a JSON null when text is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeValue) {
      writer.name(decodeString(""))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
