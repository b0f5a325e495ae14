/*
 * Converts an AlertData2 between JSON and its object form using the Apollo adapter API. fromJson
 * scans the object for the typename, then rewinds and hands the same object to AlertFieldsAdapter
 * for a second pass over the fragment fields. writeValue emits the typename and then lets
 * AlertFieldsAdapter write the rest.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import operations.AlertData2
import unnamed.EventStrings
import unnamed.StringDecoderB

object AlertDataAdapter : Adapter<AlertData2> {
  /**
   * Holds exactly one name, so selectName can only report index 0 for a match; the name is built
   * once when the object is initialised.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
          SingleNullableStringAdapter.decodeString(
                  StringDecoderB.alertFieldName(
                          11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertData2 {

    var __typename: String? = null
    // Any result other than 0 ends the scan, so a missing typename leaves __typename null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Throws IllegalStateException when no typename was read, before any fragment parsing starts.
    checkNotNull(__typename) { SingleNullableStringAdapter.decodeString("") }

    // Without the rewind, AlertFieldsAdapter would start after the fields the typename scan
    // already consumed.
    reader.rewind()
    val fields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)


    return AlertData2(__typename, fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData2) {

  writeValue(writer, customScalarAdapters, value)
}

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData2) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    EventStrings.alertWriteName(
                            11484
                    )
            )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AlertFieldsAdapter.write(writer, customScalarAdapters, value.fields)
  }
}
