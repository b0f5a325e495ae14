/*
 * Parses and writes an ItemData whose single optional fragment is included only when a
 * possibleTypes condition matches the object's __typename. fromJson reads the typename, rewinds to
 * the object's start and lets CountedLabelAdapter parse the same fields. writeValue writes the
 * typename and then the fragment's fields into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.CountedLabel
import operations.ItemData
import unnamed.EncodedStringLookup
import unnamed.StringDecoderD

internal object ConditionalWrapperAdapter : Adapter<ItemData> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString(EncodedStringLookup.itemDataTypenameField(11484))
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename the object cannot be matched against the condition, so parsing fails here
    // with IllegalStateException.
    val _data = __typename ?: throw IllegalStateException(StringDecoder3.decodeString(""))

    // The rewind is needed because the typename scan has already moved past the fields that the
    // fragment reads.
    reader.rewind()
    var fragment: CountedLabel? = null
    fragment =
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
            customScalarAdapters.variables(), _data)) {
      CountedLabelAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return ItemData(
      fragment = fragment,
      _data = _data
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemData,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderD.itemDataTypenameKey(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value._data)
    // A null fragment, which comes from a non-matching typename, leaves only the typename in the
    // output.
    if (value.fragment != null) {
      CountedLabelAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
