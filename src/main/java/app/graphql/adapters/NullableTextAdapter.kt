/*
 * Maps ItemOwner's one nullable text field to and from a single-key JSON object, and a missing key
 * leaves text null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EventStrings
import unnamed.StringDecoderC

object NullableTextAdapter : Adapter<ItemOwner> {
  /**
   * The key name comes from a two-stage lookup, where StringDecoderC.decode(11505) is fed to
   * FlagsFieldsAdapter.decode once, when the object is initialised.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(StringDecoderC.decode(11505)),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemOwner {
    var text: String? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      // NullableStringAdapter accepts a JSON null here, and a repeated key keeps its last value.
      text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return ItemOwner(text = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemOwner) {
    writer.name(FlagsFieldsAdapter.decode(EventStrings.decode(11505)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
