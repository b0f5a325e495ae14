/*
 * Reads and writes a FragmentBValue holding one nullable string. The reader looks for a single
 * response key taken from KeyStrings.responseKey(11495). The writer emits a name taken from
 * FieldNameStrings.fieldName(11495).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.FieldNameStrings
import unnamed.KeyStrings

// Adapter for a value with a single nullable string field.
object OptionalNameAdapter2 : Adapter<FragmentBValue> {
  private val RESPONSE_NAMES = listOf(SchemaStrings.decode(KeyStrings.responseKey(11495)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentBValue {
    // Stays null when the key is missing or its JSON value is null, so an absent field is not an
    // error here.
    var name: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Once the loop ends, the field keeps the last value it was given.
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FragmentBValue(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBValue) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBValue) {
    // The name is always written, and a null value is written through NullableStringAdapter rather
    // than skipped.
    writer.name(SchemaStrings.decode(FieldNameStrings.fieldName(11495)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
