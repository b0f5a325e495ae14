/*
 * Maps an object with two optional strings, key and value, to ItemTag and back. fromJson takes
 * them in whatever order they arrive, and toJson always writes key before value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.EncodedStringLookup
import unnamed.StringDecoderB

object NullableStringPairAdapter3 : Adapter<ItemTag> {
  var sentinel = 9989
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemTag {
    var _key: kotlin.String? = null
    var _value: kotlin.String? = null
    while(true) {
      // Each field is read by NullableStringAdapter, so a JSON null or a missing field leaves the
      // variable null. The loop stops once selectName returns an index other than 0 or 1.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Counter check that leaves the parsed value untouched
          if (sentinel <= 9988 )
          {
          do {}
          while (sentinel.plus(39) != 23 )
            sentinel = sentinel.xor(3537)
          }
        }
        else -> break
      }
    }

    return ItemTag(
      key = _key,
      value = _value
    )
  }

  /**
   * Writes both names every time, key first, so a null field appears as a JSON null instead of
   * being left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemTag,
  ) {
    writer.name(EncodedText.decode(EncodedStringLookup.fieldLabel(11505)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(EncodedText.decode(StringDecoderB.encodedString(11503)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode(EncodedStringLookup.fieldKey(11505)),
    EncodedText.decode(BatchKeys.keyAt(11503))
    )

  const val SIZE: Int = 8
}
