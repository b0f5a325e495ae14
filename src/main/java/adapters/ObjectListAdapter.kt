/*
 * Reads and writes ObjectListData, which holds a required list of ConditionalFragments objects
 * under one key.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import operations.ConditionalFragments
import operations.ObjectListData

object ObjectListAdapter :
  Adapter<ObjectListData> {
  private val RESPONSE_NAMES = listOf(
    SingleNullableStringAdapter.decodeString(""),
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectListData {
    var _items: List<ConditionalFragments>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true argument asks obj to buffer each element, which the element adapter needs
        // because it rewinds the reader. The list itself has no nullable wrapper, so JSON null is
        // not accepted as the list.
        0 -> _items = ConditionalFragmentsAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ObjectListData(
      items = _items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectListData) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // Writing uses the same buffered element adapter as reading.
    ConditionalFragmentsAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
