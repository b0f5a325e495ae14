/*
 * Converts a SingleWrapperValue to and from JSON with one optional item object, delegated to
 * OptionalFragmentAdapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemValue
import operations.SingleWrapperValue

// Adapter for SingleWrapperValue
public object SingleWrapperAdapter : Adapter<SingleWrapperValue> {
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(""),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleWrapperValue {
    var item: ItemValue? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // obj(true) buffers the item object before OptionalFragmentAdapter reads it, and
        // nullable() turns JSON null into a null item.
        0 -> item = OptionalFragmentAdapter.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
        else -> break
      }
    }
    // A missing field and a JSON null both leave item null, so no check is made.
    return SingleWrapperValue(
      item = item
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleWrapperValue,
  ) {
    // The field name is always written, followed by the item or JSON null.
    writer.name(SingleNullableStringAdapter.decodeString(""))
    OptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.item)
  }
}
