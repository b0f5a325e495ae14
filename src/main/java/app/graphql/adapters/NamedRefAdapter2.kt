/*
 * Reads and writes Item2. fromJson takes the one required name field, then rewinds and hands the
 * same object to IdItemsAdapter to build idItems. writeValue writes name and then lets
 * IdItemsAdapter.writeIdItems add its fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedRefAdapter2 : Adapter<Item2> {
  private val selectNames: List<String> = listOf(
    FlagsFieldsAdapter.decode("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item2 {
    var name: String? = null
    while (true) {
      when (reader.selectName(selectNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name throws IllegalStateException before the rewind, so IdItemsAdapter is never
    // reached for such an object.
    check(name != null) {
        FlagsFieldsAdapter.decode("").toString() }
    reader.rewind()
    // This runs unconditionally, unlike the type-checked fragments in FragmentedRecordAdapter.
    val ref = IdItemsAdapter.fromJson(reader, customScalarAdapters)
    return Item2(
      name = name,
      idItems = ref
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Item2,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    IdItemsAdapter.writeIdItems(writer, customScalarAdapters, value.idItems)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Item2,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
