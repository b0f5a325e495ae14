/*
 * Converts an ItemWrapperValue to and from JSON with one optional object field, delegating that
 * object to OptionalNodeAdapter2 in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ItemWrapperValue
import operations.NestedItemValue

// Adapter for ItemWrapperValue
public object ItemWrapperAdapter2 : Adapter<ItemWrapperValue> {
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(""),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWrapperValue {
    var nestedItem: NestedItemValue? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // obj(true) buffers the nested object before OptionalNodeAdapter2 reads it, and nullable()
        // lets a JSON null pass through as null.
        0 -> nestedItem = OptionalNodeAdapter2.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
        else -> break
      }
    }
    // nestedItem stays null both when the field is absent and when it is JSON null; the two cases
    // are not told apart.
    return ItemWrapperValue(
      nestedItem = nestedItem
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemWrapperValue,
  ) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    OptionalNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.nestedItem)
  }
}
