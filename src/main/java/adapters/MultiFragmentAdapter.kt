/*
 * Reads and writes a MultiFragment, in which up to three fragments share one JSON object with the
 * typename. Parsing reads the typename. Then, for each fragment in turn, it rewinds the reader and
 * evaluates that fragment's possibleTypes condition against the typename and the query variables.
 * When the condition holds, it lets that fragment's adapter parse the whole object. Writing emits
 * the typename and then the fields of every fragment that is not null, all into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.MultiFragment
import operations.StringPairData
import operations.TextPair
import operations.TripleValue
import unnamed.BatchKeys
import unnamed.StringBank

object MultiFragmentAdapter : Adapter<MultiFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiFragment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename none of the three type checks below can run, so parsing stops here
        // with an IllegalStateException.
        check(__typename != null) { StringDecoder3.decodeString("") }

        // Each fragment is read from the same object and only when the typename matches
        reader.rewind()
        var tripleValue: TripleValue? = null
        // If the condition is false, tripleValue stays null and the object is not read for this
        // fragment.
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
      customScalarAdapters.variables(), __typename)) {        tripleValue = TripleValueAdapter.fromJson(reader, customScalarAdapters)
        }
        // Each fragment adapter reads to the end of the object, so without this rewind
        // StringPairAdapter would start with no fields left.
        reader.rewind()
        var stringPair: StringPairData? = null
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
      customScalarAdapters.variables(), __typename)) {        stringPair = StringPairAdapter.fromJson(reader, customScalarAdapters)
        }
        // The same reset is needed before the third fragment, whether or not the earlier ones were
        // read.
        reader.rewind()
        var textPair: TextPair? = null
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
      customScalarAdapters.variables(), __typename)) {        textPair = TextPairAdapter.fromJson(reader, customScalarAdapters)
        }

        return MultiFragment(
    __typename = __typename,
    tripleValue = tripleValue,
    stringPair = stringPair,
    textPair = textPair,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiFragment) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiFragment) {
        // Only fields are written; the enclosing object is opened and closed by the caller.
        writer.name(StringDecoder3.decodeString(StringBank.lookup(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments left null on read write nothing here, so a round trip keeps only the fragments
        // that matched.
        value.tripleValue?.let { TripleValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.stringPair?.let { StringPairAdapter.toJson(writer, customScalarAdapters, it) }
        value.textPair?.let { TextPairAdapter.toJson(writer, customScalarAdapters, it) }
    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(BatchKeys.decode3(11484)))
}
