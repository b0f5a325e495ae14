/*
 * Maps an ItemHolder to and from a JSON object that has a single field holding an optional nested
 * object. That nested object is parsed by NamedRefAdapter2.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemHolderAdapter : Adapter<ItemHolder> {
  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemHolder {
    var _item: Item2? = null
    // If the field is missing, item stays null, which ItemHolder accepts; a repeated field keeps
    // the last value.
    while(reader.selectName(fieldNames) == 0) {
      // obj(true) buffers the nested object before NamedRefAdapter2 reads it, so that adapter can
      // rewind inside it; nullable() turns a JSON null into a null item.
      _item =
          NamedRefAdapter2.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
    }
    return ItemHolder(
      item = _item
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemHolder
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    // The same wrapper chain on write emits the nested object with its own braces, or a JSON null
    // when item is null.
    NamedRefAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.item)
  }
}
