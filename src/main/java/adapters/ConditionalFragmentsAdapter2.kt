/*
 * Reads and writes an object whose contents are split across three optional fragments, chosen by
 * the object's __typename. fromJson first scans only for __typename. It then rewinds the reader
 * and lets each matching fragment adapter read the same object from its start, so the reader must
 * support rewind. writeValue emits __typename and then each non-null fragment into the same open
 * object, and toJson just delegates to it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalFragments
import operations.FragmentA2
import operations.FragmentB
import operations.FragmentC
import unnamed.StringDecoderC
import unnamed.EventStrings

object ConditionalFragmentsAdapter2 : Adapter<ConditionalFragments> {
    /**
     * Only __typename is listed, so the first pass in fromJson takes nothing but that field.
     */
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(StringDecoderC.textAt(11484)))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragments {
        var __typename: String? = null
        var mixedFieldsInline: FragmentB? = null
        var stringPairInline: FragmentC? = null
        var stringPair: FragmentA2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when the object had no __typename, because the fragment
        // choice below cannot be made without it.
        kotlin.check(__typename != null) { SingleNullableStringAdapter.decodeString("") }

        // The first pass has already consumed the object's fields. Rewinding before each fragment
        // lets every fragment adapter start from the first field instead of where the previous
        // read stopped.
        reader.rewind()
        // possibleTypes(...).evaluate tests __typename, together with the request variables,
        // against the fragment's type condition. A fragment whose condition is false is left null
        // and never read.
        mixedFieldsInline = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) MixedFieldsAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        stringPairInline = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) StringPairAdapter3.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        stringPair = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) StringPairAdapter2.fromJson(reader, customScalarAdapters) else null

        return ConditionalFragments(
            __typename,
            mixedFieldsInline,
            stringPairInline,
            stringPair
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragments) {
        // No beginObject is written here, so __typename and whatever the fragment adapters write
        // all land in the object the caller opened.
        writer.name(SingleNullableStringAdapter.decodeString(EventStrings.valueAt(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Null fragments are skipped, which mirrors fromJson leaving a fragment null when its type
        // condition fails.
        if (value.mixedFieldsInline != null) {
            MixedFieldsAdapter.toJson(writer, customScalarAdapters, value.mixedFieldsInline)
        }
        if (value.stringPairInline != null) {
            StringPairAdapter3.writeValue(writer, customScalarAdapters, value.stringPairInline)
        }
        if (value.stringPair != null) {
            StringPairAdapter2.toJson(writer, customScalarAdapters, value.stringPair)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragments) {
        writeValue(writer, customScalarAdapters, value)
    }
}
