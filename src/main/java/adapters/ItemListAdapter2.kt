/*
 * Reads and writes ItemListData, whose single field is a nullable list of IntPairData objects
 * stored under one key.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import model.IntPairData
import operations.ItemListData

object ItemListAdapter2 :
  Adapter<ItemListData> {
  private val RESPONSE_NAMES = listOf(
    SingleNullableStringAdapter.decodeString(""),
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemListData {
    var _items: List<IntPairData>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps the whole list, so a JSON null for the list is accepted, while each
        // element is still read as an object by IntPairAdapter.
        0 -> _items = IntPairAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key never appears, items is left null instead of failing.
    return ItemListData(_items)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemListData) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // A null items list is written as JSON null under the key.
    IntPairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
