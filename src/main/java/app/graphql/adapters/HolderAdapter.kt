/*
 * Maps a Holder to and from a JSON object with one field, the nested element, which
 * TextHolderAdapter reads and writes. fromJson reads until selectName returns something other than
 * that field's index. writeHolder writes only the name and value, so the enclosing object must
 * already be open.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HolderAdapter : Adapter<Holder> {
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Holder {
    var element: HolderElement? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() handles the nested object's own begin and end. nullable() turns a JSON null into a
        // null element instead of failing.
        0 ->
            element = TextHolderAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)

        else -> break
      }
    }

    // If the field never appears, element stays null and no error is raised.
    return Holder(
      element = element
    )
  }

  public fun writeHolder(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Holder,
  ) {
    writer.name(StringDecoder2.decode(""))
    TextHolderAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.element)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Holder,
  ) {
    writeHolder(writer, customScalarAdapters, value)
  }
}
