/*
 * Reads and writes FragmentFallback, an object with one optional string field, so a JSON null or
 * an absent field both leave text null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object NullableStringHolderAdapter : Adapter<FragmentFallback> {
  /**
   * The field name is computed at runtime, and selectName only matches a key equal to this decoded
   * value.
   */
  private val fieldNames = listOf(FlagsFieldsAdapter.decode(StringDecoderB.stringAt(11495)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentFallback {
    var text: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return FragmentFallback(
          text = text
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentFallback
  ) {
    // The field is written even when text is null, producing an explicit JSON null.
    writer.name(FlagsFieldsAdapter.decode(StringDecoderC.keyAt(11495)))
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.text)
  }
}
