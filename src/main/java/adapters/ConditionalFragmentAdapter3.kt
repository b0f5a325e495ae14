/*
 * Converts one JSON object to and from ConditionalFragmentValue. Reading first collects the single
 * listed string field, which must be present. It then rewinds to the start of the same object and
 * parses the fragment's fields into details through ObjectListAdapter, but only when that string
 * passes the possibleTypes check. Writing emits the string and then, if details is set, lets
 * ObjectListAdapter add its fields to the same object.
 */
package adapters

import app.graphql.adapters.Details
import app.graphql.adapters.ObjectListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalFragmentValue
import unnamed.BatchKeys
import unnamed.StringDecoderC

object ConditionalFragmentAdapter3 : Adapter<ConditionalFragmentValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(BatchKeys.stringAt(11484)))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragmentValue {
        var name: String? = null
        var details: Details? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The string is required: if it is missing, check throws IllegalStateException before any
        // rewind or fragment parsing happens.
        check(name != null) { SingleNullableStringAdapter.decodeString("") }
        // Read the object again to parse the fragment fields when the type matches
        reader.rewind()
        // evaluate is true only when name is one of the possible types, given the operation's
        // variables; otherwise details stays null.
        if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
            details = ObjectListAdapter.fromJson(reader, customScalarAdapters)
        }
        return ConditionalFragmentValue(name, details)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragmentValue) {
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderC.stringAt(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // When details is null, only the string field is written.
        if (value.details != null) {
            ObjectListAdapter.toJson(writer, customScalarAdapters, value.details)
        }
    }
}
