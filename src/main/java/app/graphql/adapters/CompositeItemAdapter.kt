/*
 * Maps a JSON object with one required string and three optional nested objects to CompositeItem
 * and back. fromJson matches each key the reader offers against fieldNames, hands the value to the
 * adapter for that position, and builds the item once the match loop ends; toJson writes the four
 * keys in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CompositeItemAdapter : Adapter<CompositeItem> {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * map positions 0 to 3 onto id, reference, entry and optionalFields.
   */
  private val fieldNames = listOf(j7.EVV(""), j7.EVV(""), j7.EVV(""), j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeItem {
    var id: String? = null
    var reference: ItemWithReference? = null
    var entry: ItemWithEntry? = null
    var optionalFields: ItemWithOptionalFields? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reference = OptionalItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before ResultAdapter reads it, so that adapter can
        // rewind over it; nullable() turns a JSON null into null.
        2 -> entry = ResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> optionalFields = LinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id key leaves id null, so id!! throws NullPointerException, while the three nested
    // values simply stay null when absent.
    return CompositeItem(
      id = id!!,
      reference = reference,
      entry = entry,
      optionalFields = optionalFields,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeItem) {
    writer.name(j7.EVV(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(j7.EVV(""))
    OptionalItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reference)
    writer.name(j7.EVV(""))
    ResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entry)
    writer.name(j7.EVV(""))
    LinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.optionalFields)
  }
}
