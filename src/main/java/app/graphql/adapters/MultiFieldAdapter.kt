/*
 * Maps a six-field object to MultiFieldValue: two required strings, a nullable string, an untyped
 * value and two nested objects. fromJson stores each field into a local by its selectName index
 * and returns when no further listed name is found. toJson writes the six fields in the same order
 * as the name list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringDecoderC

object MultiFieldAdapter : Adapter<MultiFieldValue> {
  /**
   * Index order drives the when branches: 0 key, 1 name, 2 label, 3 data, 4 link, 5 itemList.
   */
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(StringDecoderC.nameAt(11500)), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""), FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiFieldValue {
    var key: String? = null
    var name: String? = null
    var label: String? = null
    var data: Any? = null
    var link: ObjectValue? = null
    var itemList: ItemListData? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter keeps whatever JSON shape arrives (map, list, scalar or null) without
        // a schema type.
        3 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so its adapter may read it more than once; itemList
        // below uses the unbuffered obj().
        4 -> link = NamedLinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> itemList = ItemListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return MultiFieldValue(
          key = key!!,
          name = name!!,
          label = label,
          data = data,
          link = link,
          itemList = itemList
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiFieldValue) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(FlagsFieldsAdapter.decode(StringDecoderC.textAt(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    writer.name(FlagsFieldsAdapter.decode(""))
    NamedLinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    writer.name(FlagsFieldsAdapter.decode(""))
    ItemListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemList)
  }
}
