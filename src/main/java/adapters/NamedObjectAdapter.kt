/*
 * Parses a NamedResult in two passes over the same JSON object. The first pass picks out a single
 * string field. The reader is then rewound and the whole object goes to TypedNodeAdapter for the
 * nested value. Writing mirrors this: it emits the name field, followed by whatever
 * TypedNodeAdapter writes into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.TypedNodeAdapter
import operations.NamedResult
import unnamed.EventStrings
import unnamed.StringDecoderB

object NamedObjectAdapter : Adapter<NamedResult> {
    private val FIELD_NAMES: List<String> = listOf(
        SingleNullableStringAdapter.decodeString(
         StringDecoderB.decodeString2(
         11484
         )
         )
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedResult {
        var name: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name fails here with IllegalStateException, before the second pass starts.
        check(name != null) {
            SingleNullableStringAdapter.decodeString("")
        }

        // Rewinding returns the reader to the start of the current object, so TypedNodeAdapter
        // sees every field again, including the one just consumed.
        reader.rewind()
        val nestedValue = TypedNodeAdapter.fromJson(reader, customScalarAdapters)

        return NamedResult(
            name = name,
            nestedValue = nestedValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedResult) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedResult) {
        writer.name(
            SingleNullableStringAdapter.decodeString(
          EventStrings.decodeString3(
           11484
          )
       )
        )
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // No field name is written for the nested value; its fields go straight into the same
        // object after name.
        TypedNodeAdapter.toJson(writer, customScalarAdapters, value.nestedValue)
    }
}
