/*
 * Converts a ListWrapper to and from a JSON object with a single list field. Each element is read
 * and written through ListItemAdapter2, wrapped as a nullable object inside a nullable list.
 * fromJson and toJson mirror each other and use field names from the same decoder. write assumes
 * the caller has already opened the enclosing JSON object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ListWrapper

object ListAdapter : Adapter<ListWrapper> {
  /**
   * selectName returns a position in this list, so the 0 branch in fromJson depends on the list
   * order.
   */
  private val FIELD_NAMES: List<String> = listOf(
    SingleNullableStringAdapter.decodeString(
      ""
    )
  )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListWrapper {
    var items: List<ListItem?>? = null
    loop@while (true) {
      // Any result other than 0 ends the loop. If the field never appears, items stays null and
      // the result is a ListWrapper with null items.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          items = ListItemAdapter2.obj(
            ).nullable(
            ).list(
          ).nullable(
          ).fromJson(reader, customScalarAdapters)
        }

        else -> break@loop
      }
    }

    return ListWrapper(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListWrapper) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListWrapper) {
    writer.name(
      SingleNullableStringAdapter.decodeString(
        ""
      )
    )
    // The same adapter chain as in fromJson is rebuilt here, so a null list and null elements are
    // written back as JSON nulls.
    ListItemAdapter2.obj(
      ).nullable(
    ).list(
    ).nullable(
    ).toJson(writer, customScalarAdapters, value.items)
  }
}
