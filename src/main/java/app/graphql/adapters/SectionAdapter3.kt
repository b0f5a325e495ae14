/*
 * Converts a Section made of two optional nested objects: key 0 becomes the header through
 * HeaderAdapter and key 1 becomes the footer through ObjectHolderAdapter. Either may be absent or
 * null in the JSON and then stays null, since this adapter adds no required-field check of its
 * own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SectionAdapter3 : Adapter<Section> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    var title: Header? = null
    var filters: Footer? = null
    while (true) {
      val index = reader.selectName(FIELD_NAMES)
      if (index == 0) {
        // HeaderAdapter rewinds its reader, so it is wrapped with obj(true) to buffer the header
        // object first, while the footer adapter gets a plain obj().
        title = HeaderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      } else if (index == 1) {
        filters = ObjectHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }
    return Section(header = title, footer = filters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
    writer.name(FlagsFieldsAdapter.decode(""))
    HeaderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
    writer.name(FlagsFieldsAdapter.decode(""))
    ObjectHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.footer)
  }
}
