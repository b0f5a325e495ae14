/*
 * Converts ItemListData2, which holds one optional nested item, to and from response JSON. Both
 * directions wrap ItemAdapter3 in obj(true) and nullable(), and toJson forwards to writeValue,
 * which writes into an object the caller has opened.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemData3
import operations.ItemListData2

object ItemListAdapter4 : Adapter<ItemListData2> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoder3.decodeString(""),
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemListData2 {
    var item: ItemData3? = null
    while (reader.selectName(selectionNames) == 0) {
      // obj(true) buffers the nested object so that ItemAdapter3 can rewind over it. nullable()
      // turns a JSON null into a null item instead of failing.
      item = ItemAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return ItemListData2(
      item = item
    )
  }


  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemListData2,
  ) {
    writer.name(StringDecoder3.decodeString(""))
    // Uses the same wrapped adapter as reading, so a null item is written as JSON null and a
    // present one as a nested object.
    ItemAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemListData2,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
