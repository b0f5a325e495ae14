/*
 * Converts between JSON and NestedOptionalObjectAdapter, which holds a required text and a
 * nullable optionalText. fromJson matches keys by their index in NAMES, and toJson writes both
 * keys back in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderA
import unnamed.StringDecoderC

object LabelAdapter : Adapter<NestedOptionalObjectAdapter> {
  private val NAMES: List<String> =
      listOf(
          StringDecoder2.decode(StringDecoderC.stringAt(11500)),
          StringDecoder2.decode(StringDecoderA.stringAt(11498)),
      )


  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NestedOptionalObjectAdapter {
    var text: String? = null
    var optionalText: String? = null

    // Read the fields and initialize the model class
    while (true) {
      // Index 0 fills text and 1 fills optionalText; any other result ends the loop. A key seen
      // twice keeps its last value.
      when (reader.selectName(NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // text!! throws NullPointerException when the required key is absent, while optionalText may
    // stay null.
    return NestedOptionalObjectAdapter(
        text = text!!,
        optionalText = optionalText
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NestedOptionalObjectAdapter,
  ) {
    writer.name(StringDecoder2.decode(StringDecoderC.textAt(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(StringDecoder2.decode(StringDecoderC.valueAt(11498)))
    // Writes an explicit null when optionalText is null, so the key is always present in the
    // output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionalText)
  }
}
