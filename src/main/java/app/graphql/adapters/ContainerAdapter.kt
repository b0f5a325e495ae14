/*
 * Reads and writes a Container whose single field holds an optional Entry. The nested object goes
 * through EntryAdapter wrapped by obj(true) and nullable(), so a JSON null yields a null entry,
 * and toJson uses the same wrapping so both directions agree.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContainerAdapter : Adapter<Container> {
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Container {
    var entry: Entry? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // If this name never appears, entry stays null and no error is raised.
        0 -> entry = EntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return Container(
          entry = entry
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Container) {
    writer.name(FlagsFieldsAdapter.decode(""))
    EntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entry)
  }
}
