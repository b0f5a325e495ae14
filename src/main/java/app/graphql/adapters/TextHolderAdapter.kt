/*
 * Maps HolderElement's single nullable label to and from a one-key JSON object, with the caller
 * opening and closing the object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextHolderAdapter : Adapter<HolderElement> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HolderElement {
    var label: String? = null
    // The loop stops as soon as selectName reports no matching key. If the key never appears,
    // label stays null, and a repeated key keeps its last value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return HolderElement(label = label)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HolderElement) {
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
