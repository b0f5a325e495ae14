/*
 * Reads a WrapperItem by taking a type name string from its object, then rewinding the reader so
 * IdItemsAdapter can parse the same object for the rest. toJson writes the type name, then hands
 * the same writer to IdItemsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrappedAdapter: Adapter<WrapperItem> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode("")
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): WrapperItem {
    var typeName: String? = null

    // Loops while the next name is the listed one, and the first other result stops it. The check
    // below throws if no type name was read.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    check(typeName != null) {
      FlagsFieldsAdapter.decode("")}

    // The same object is read again by the inner adapter
    reader.rewind()
    val idItems = IdItemsAdapter.fromJson(reader, customScalarAdapters)
    return WrapperItem(typeName, idItems)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WrapperItem
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    IdItemsAdapter.toJson(writer, customScalarAdapters, value.idItems)
  }
}
