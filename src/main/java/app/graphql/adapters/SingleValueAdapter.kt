/*
 * Converts ResultExtra to and from JSON as an object holding one required string. If the field
 * repeats, fromJson keeps the last value seen, and toJson writes that single field back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adaptador Apollo para objetos de un único campo `text`.
 */
object SingleValueAdapter : Adapter<ResultExtra> {
  private val FIELD_NAMES: List<String> = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultExtra {
    var text_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> text_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // text_!! throws NullPointerException when the field is absent, so a decoded ResultExtra never
    // lacks its text.
    return ResultExtra(
      text = text_!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResultExtra,
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

  }
}
