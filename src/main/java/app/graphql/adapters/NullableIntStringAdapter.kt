/*
 * Maps an object with an optional integer and an optional string to FragmentObject and back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.EncodedStringLookup

object NullableIntStringAdapter : Adapter<FragmentObject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentObject {
    var _key: kotlin.Int? = null
    var _value: kotlin.String? = null
    // Index 0 of FIELD_NAMES fills key and index 1 fills value, and the loop breaks on any other
    // index. Either field may be absent or JSON null and then stays null, since nothing here
    // checks them.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _key = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FragmentObject(
      key = _key,
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FragmentObject,
  ) {
    // Both fields are always written, each with its name first. A null key or value goes out
    // through the nullable adapters rather than being skipped.
    writer.name(EncodedText.decode(EncodedStringLookup.fieldName(11517)))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(EncodedText.decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode(BatchKeys.entryAt(11517)),
    EncodedText.decode("")
    )

  const val SIZE: Int = 8
}
