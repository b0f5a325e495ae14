/*
 * Builds ExtraData from one object in two passes: it first collects the required name, then
 * rewinds the reader so SectionAdapter reads the same object for its own fields. toJson mirrors
 * this, writing name and then letting SectionAdapter add fields to the same object without opening
 * a nested one.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringFragmentAdapter : Adapter<ExtraData> {
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraData {
    var name: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // This check runs before the rewind, so a missing name fails here with
          // IllegalStateException and SectionAdapter is never called.
          if (name == null) {
            throw IllegalStateException(FlagsFieldsAdapter.decode("").toString())
          }
          // Read the same object again for the section fields
          reader.rewind()
          val section = SectionAdapter.fromJson(reader, customScalarAdapters)
          return ExtraData(
            section = section,
            name = name!!
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraData) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    SectionAdapter.toJson(writer, customScalarAdapters, value.section)
  }
}
