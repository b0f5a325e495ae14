/*
 * Reads and writes Meta, a wrapper holding one nullable string under a single listed field name.
 * toJson goes through writeValue, which writes that name every time, even when the value is null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.Meta

/** Parses [Meta] instances from JSON. */
public object NullableStringWrapperAdapter : Adapter<Meta> {
  private val responseNames = listOf(StringCodec.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Meta {
    // Stays null both when the field is absent and when it holds JSON null, so the two cases
    // cannot be told apart after parsing.
    var name: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    return Meta(
        a = name
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Meta,
  ) {
    writer.name(StringCodec.decode(""))
    // A null a is written as JSON null rather than left out, so the field name always appears in
    // the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.a)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Meta,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
