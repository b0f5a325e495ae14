/*
 * Converts ListHolder to and from JSON. fromJson matches each incoming name against FIELD_NAMES by
 * position, so the label and the list may arrive in either order, and then requires both. toJson
 * writes the label first and then the list. write produces the same output under another name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Adaptador Apollo para objetos con etiqueta y lista de items.
 *
 * Los items se decodifican con [RecordAdapter2] en modo buffered.
 */
object ListHolderAdapter : Adapter<ListHolder> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListHolder {
    var items_: List<Record>? = null
    var label_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each array element is read through RecordAdapter2 wrapped by obj(true), and list() wraps
        // that for the JSON array. This yields one Record per element in array order.
        1 -> items_ = RecordAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A missing one makes its !! throw NullPointerException, and the
    // label is checked before the items.
    val label = label_!!
    val items = items_!!
    return ListHolder(
      items = items,
      label = label
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListHolder,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name(FlagsFieldsAdapter.decode(""))
    RecordAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.items)

  }

  /** [toJson], as the adapters of other packages call it. */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListHolder) = toJson(writer, customScalarAdapters, value)
}
