/*
 * Converts NameCount to and from a JSON object with a required string name and a required integer
 * count. fromJson fills the two locals by their index in fieldNames. toJson writes the name key
 * and then the count key, each through its scalar adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStrings
import unnamed.StringVault

object NameCountAdapter : Adapter<NameCount> {
  const val size: Int = 8

  /**
   * The second key comes from a lookup by id rather than a literal; its position in this list
   * decides that its value goes to _count.
   */
  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""),
      FlagsFieldsAdapter.decode(StringVault.lookup(11507)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameCount {
    var _name: String? = null
    var _count: Int? = null
    while(true) {
      // 0 means name and 1 means count; any other value, such as the end of the object, stops
      // reading.
      when(reader.selectName(fieldNames)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must be present, or `!!` throws NullPointerException before a NameCount is
    // built.
    return NameCount(
      name = _name!!,
      count = _count!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameCount
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // The count key is written through a separate lookup by id, not taken from fieldNames.
    writer.name(FlagsFieldsAdapter.decode(EncodedStrings.lookup(11507)))
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
