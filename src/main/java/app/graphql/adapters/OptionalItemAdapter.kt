/*
 * Wraps a single optional nested object: fromJson reads it through NullablePairAdapter into an
 * ItemRef, and toJson writes it back under one field name. The resulting ItemWithReference holds
 * either that reference or null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalItemAdapter : Adapter<ItemWithReference> {
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWithReference {
    var reference: ItemRef? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // When this field is absent, reference stays null and the value is built without error.
        0 -> reference = NullablePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return ItemWithReference(reference)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemWithReference) {
    writer.name(FlagsFieldsAdapter.decode(""))
    NullablePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reference)
  }
}
