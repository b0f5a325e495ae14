/*
 * Converts operations.OptionalText to and from a JSON object holding one nullable string field,
 * read and written by NullableStringAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OptionalTextAdapter3 : Adapter<operations.OptionalText> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.OptionalText {
    var a: kotlin.String? =  null

    // Reading stops at the first index that is not 0. a stays null if the field never appears or
    // holds JSON null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> a = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing is required, so an empty object yields an OptionalText whose a is null.
    return operations.OptionalText(
      a = a
    )
  }

  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: operations.OptionalText) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.a)
  }
}
