/*
 * Reads and writes a FragmentBData whose only field is a required type name string. Both reading
 * and writing go through StringAdapter under one key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter for a value with a single required string field.
object SingleStringAdapter3 : Adapter<FragmentBData> {
  /**
   * Index 0 in this list maps to the type name branch below.
   */
  private val RESPONSE_NAMES = listOf(SchemaStrings.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentBData {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The non-null assertion throws NullPointerException when the key never appeared in the
    // object.
    return FragmentBData(
        __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBData) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes one name/value pair into an object the caller has already opened.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBData) {
    writer.name(SchemaStrings.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
