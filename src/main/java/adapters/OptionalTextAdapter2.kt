/*
 * Converts an OptionalItem2 holding one nullable text field to and from JSON, using
 * NullableStringAdapter both ways.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.OptionalItem2
import unnamed.BatchKeys
import unnamed.EncodedStringLookup

// Adapter for OptionalItem2
public object OptionalTextAdapter2 : Adapter<OptionalItem2> {
  /**
   * Only one name is listed, so selectName yields 0 for it and the loop stops on anything else.
   */
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(BatchKeys.encodedKey(11488)),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalItem2 {
    var text: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No check follows the loop: a missing or null text field gives an OptionalItem2 with text
    // null.
    return OptionalItem2(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OptionalItem2,
  ) {
    // A null text is written as JSON null instead of being left out.
    writer.name(SingleNullableStringAdapter.decodeString(EncodedStringLookup.encodedName(11488)))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
