/*
 * Converts a ConditionalExtra to and from a JSON object holding one nullable integer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalIntAdapter: Adapter<ConditionalExtra> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode("")
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ConditionalExtra {
    var optionalInt: Int? = null

    // Nothing here is forced non-null. An absent field and an explicit JSON null both give a
    // ConditionalExtra whose optionalInt is null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> optionalInt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ConditionalExtra(optionalInt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalExtra
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    // NullableIntAdapter writes JSON null for a null value, so the name written above is always
    // followed by a value.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionalInt)
  }
}
