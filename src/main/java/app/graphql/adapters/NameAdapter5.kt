/*
 * Reads and writes NameValue as a JSON object with one required string field. The object's only
 * constructor argument is filled from that field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter5 : Adapter<NameValue> {
  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NameValue {
    var _value: String? = null
    // The loop keeps the last value if the name repeats, and it stops at the first result that is
    // not 0.
    while(reader.selectName(fieldNames) == 0) {
      _value = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing field makes `!!` throw NullPointerException; it does not fall back to a default
    // name.
    return NameValue(
      name = _value!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameValue
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
