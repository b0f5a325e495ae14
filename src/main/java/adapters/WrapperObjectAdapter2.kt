/*
 * Parses and writes an ItemListWrapper holding one required nested object handled by
 * NullableItemListAdapter.instance.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.ItemListWrapper
import operations.NullableItemListValue

internal object WrapperObjectAdapter2 : Adapter<ItemListWrapper> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString("")
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemListWrapper {
    var itemList:NullableItemListValue? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // obj() here is unbuffered, unlike the obj(true) calls elsewhere; it opens and closes the
        // nested JSON object around the inner adapter.
        0 -> itemList = NullableItemListAdapter.instance.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // itemList!! throws NullPointerException if the field is absent.
    return ItemListWrapper(
      itemList = itemList!!
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemListWrapper,
  ) {
    writer.name(StringDecoder3.decodeString(""))
    // The same unbuffered wrapper writes the nested object's begin and end around its fields.
    NullableItemListAdapter.instance.obj().toJson(writer, customScalarAdapters, value.itemList)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemListWrapper,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
