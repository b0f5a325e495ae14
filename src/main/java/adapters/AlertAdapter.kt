/*
 * Converts AlertData to and from JSON. fromJson first scans the object for the id. It then rewinds
 * and passes the same object to AlertFieldsAdapter, so both parts come from one buffered object.
 * toJson writes the id and then lets AlertFieldsAdapter add its fields to the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import operations.AlertData
import unnamed.EventStrings
import unnamed.StringDecoderB

object AlertAdapter : Adapter<AlertData> {
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(EventStrings.resolve(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertData {
        var id: String? = null
        while (true) {
            // selectName returns 0 for the id. Any other result means no listed field is left, and
            // that ends the scan.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // An object without an id stops here, so AlertData is never built with a null
                    // id.
                    if (id == null) throw IllegalStateException(SingleNullableStringAdapter.decodeString("").toString())

                    // Read the fragment fields again from the start of the object.
                    reader.rewind()
                    // The rewind above needs a reader that holds the whole object in memory, such
                    // as the buffered one that obj(true) supplies.
                    val fields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
                    return AlertData(
                        id = id,
                        fields = fields
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData) {
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderB.lookup(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No new object is opened, so the fragment's fields are written next to the id in the
        // caller's object.
        AlertFieldsAdapter.write(writer, customScalarAdapters, value.fields)
    }
}
