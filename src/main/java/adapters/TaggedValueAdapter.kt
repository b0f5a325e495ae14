/*
 * Converts a TaggedValue to and from JSON as a type name plus fragment fields that always apply.
 * fromJson reads the type name, rewinds, and has StringPairAdapter read the whole object again,
 * with no type condition. toJson writes the type name and then the fragment's fields into the same
 * open object.
 */
package adapters

import app.graphql.adapters.StringPairAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.TaggedValue
import unnamed._u6f5u6eau6fb_u6ce
import unnamed.u6fcu6cdu6fc

object TaggedValueAdapter : Adapter<TaggedValue> {
    private val responseNames = listOf(r2_2.fBA(u6fcu6cdu6fc.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaggedValue {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name stops decoding with IllegalStateException before the fragment is
        // read.
        checkNotNull(__typename) { r2_2.fBA("") }

        // The fragment fields are read from the same object again
        reader.rewind()
        return TaggedValue(__typename, StringPairAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaggedValue) {
        writer.name(r2_2.fBA(_u6f5u6eau6fb_u6ce.`_ۭ۠۠ۂ_ۃ_`(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // StringPairAdapter writes into the object the caller has already opened, so no field name
        // is written for the fragment itself.
        StringPairAdapter.toJson(writer, customScalarAdapters, value.fragmentFields)
    }

}
