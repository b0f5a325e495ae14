/*
 * Converts a CountedItem between JSON and its Kotlin form. fromJson walks the object's keys
 * against a three-entry name list and sends each value to an Int, an ItemCount or an ItemTag
 * adapter. toJson writes the same three values back in a fixed order. The object's opening and
 * closing braces are left to whichever wrapper calls this adapter, such as obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CountedItemAdapter : Adapter<CountedItem> {
  /**
   * The order of this list matters because selectName returns a position in it: index 0 fills id,
   * 1 fills stats and 2 fills type.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountedItem {
    var id: Int? = null
    var stats: ItemCount? = null
    var type: ItemTag? = null
    while (true) {
      val index = reader.selectName(FIELD_NAMES)
      if (index == 0) {
        id = IntAdapter.fromJson(reader, customScalarAdapters)
      } else if (index == 1) {
        stats = NullableObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      } else if (index == 2) {
        type = NullableStringPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }
    // Reads the marker field; the value is not used
    CountedItem.`marker`
    // id is required: if its key never appeared, id!! throws NullPointerException, while stats and
    // type may stay null.
    return CountedItem(
      id = id!!,
      stats = stats,
      type = type,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountedItem) {
    writer.name(FlagsFieldsAdapter.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableStringPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.type)
  }
}
