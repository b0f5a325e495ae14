/*
 * Reads and writes a ConditionalFragment whose DetailsAdapter fields sit in the same JSON object
 * as its typename. Parsing reads the typename first. It then rewinds the reader and hands the
 * whole object to DetailsAdapter, but only when the typename passes a possibleTypes check against
 * the query variables. Writing emits the typename and then adds the fragment's fields to the same
 * object when the fragment is present.
 */
package adapters

import app.graphql.adapters.DetailsAdapter
import app.graphql.adapters.OptionalFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalFragment
import unnamed.EventStrings

object ConditionalFragmentAdapter : Adapter<ConditionalFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragment {
        var __typename: String? = null
        // selectName returns the index of the next wanted field name, skipping the others, and
        // returns -1 at the end of the object, which ends the loop.
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename fails here with an IllegalStateException, because the type check
        // below cannot run without it.
        check(__typename != null) { StringDecoder3.decodeString("") }

        // Rewinding returns to the first field, so DetailsAdapter also sees the fields this loop
        // skipped.
        reader.rewind()
        // The fragment is only read when the typename matches
        var optionalFragment: OptionalFragment? = null
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
      customScalarAdapters.variables(), __typename)) {        optionalFragment = DetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        return ConditionalFragment(
    __typename = __typename,
    optionalFragment = optionalFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment) {
        // Only fields are written here; the caller opens and closes the enclosing object.
        writer.name(StringDecoder3.decodeString(EventStrings.decodeLabel(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A fragment that was skipped on read stays null and writes nothing, so its fields are
        // omitted rather than written as null.
        value.optionalFragment?.let { DetailsAdapter.toJson(writer, customScalarAdapters, it) }
    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(EventStrings.decodeEntry(11484)))
}
