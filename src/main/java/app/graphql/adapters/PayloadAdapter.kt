/*
 * Maps a ReferenceValue to and from a JSON object with two untyped fields, one nullable and one
 * required. Apollo's Any adapters carry whatever JSON value is present.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayloadAdapter: Adapter<ReferenceValue> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode("")
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ReferenceValue {
    var nullableValue: Any? = null
    var requiredValue: Any? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nullableValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // If this name never appears, requiredValue stays null and the !! on return throws.
        1 -> requiredValue = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ReferenceValue(nullableValue, requiredValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReferenceValue
  ) {
    // Both values are written in FIELD_NAMES order, and the Any adapters write out any nested maps
    // and lists inside them.
    writer.name(FlagsFieldsAdapter.decode(""))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nullableValue)
    writer.name(FlagsFieldsAdapter.decode(""))
    AnyAdapter.toJson(writer, customScalarAdapters, value.requiredValue)
  }
}
