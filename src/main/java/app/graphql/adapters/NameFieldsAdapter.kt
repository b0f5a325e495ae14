/*
 * Reads and writes Extra, whose single nullable name is matched through one decoded field name. A
 * missing or null name gives Extra(name = null) instead of an error, and toJson always writes the
 * name entry.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object NameFieldsAdapter : Adapter<Extra> {
  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = "",
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
    var name: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // NullableStringAdapter accepts a JSON null here, so name can end up null even when the
        // field is present.
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    return Extra(
      name = name,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Extra,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = "",
      ))
    // A null name is written as a JSON null, not skipped.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
