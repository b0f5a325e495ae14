/*
 * Converts an AlertValue to and from GraphQL JSON. fromJson reads the text field, then rewinds and
 * reads the same object again through AlertFieldsAdapter for the fragment fields; toJson writes
 * text and then lets AlertFieldsAdapter write the rest.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import operations.AlertValue
import unnamed.StringDecoderA
import unnamed.StringDecoderC

// Adapter for AlertValue
public object AlertAdapter2 : Adapter<AlertValue> {
  private val NAMES: List<String> = listOf(
      SingleNullableStringAdapter.decodeString(StringDecoderA.encodedKey(11484)),
  )

  public const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertValue {
    var text: Any? = null
    while (true) {
      // Any result other than 0, including the end of the object, ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when text never arrived or is not a String, failing before the
    // fragment read starts.
    check (text is String) {
      SingleNullableStringAdapter.decodeString("")
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    // Without the rewind, AlertFieldsAdapter would begin after the fields the loop already
    // consumed.
    val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
    return AlertValue(
      text = text,
      alertFields = alertFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlertValue,
  ) {
    writer.name(SingleNullableStringAdapter.decodeString(StringDecoderC.encodedName(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    AlertFieldsAdapter.write(writer, customScalarAdapters, value.alertFields)
  }
}
