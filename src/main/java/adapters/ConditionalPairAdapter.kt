/*
 * Uses the same two-pass scheme with two conditional parts. It reads __typename and requires it,
 * then rewinds so that WrapperObjectAdapter and ResultAdapter can each read the whole object if
 * their possibleTypes condition matches the typename. Writing puts __typename and then each
 * non-null part into the caller's open object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalPair
import operations.PairOther
import operations.PairRef
import unnamed.StringDecoderB
import unnamed.StringDecoderD

object ConditionalPairAdapter : Adapter<ConditionalPair> {
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(StringDecoderD.stringAt(11484)))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalPair {
        var pairOther: PairOther? = null
        var pairRef: PairRef? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check fails with IllegalStateException if __typename never appeared, because both type
        // conditions below depend on it.
        kotlin.check(__typename != null) { SingleNullableStringAdapter.decodeString("") }

        // The first pass moved the reader past the fields, so it is reset to the object's start
        // before each part. This gives each adapter a full view of the same fields.
        reader.rewind()
        pairOther = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) WrapperObjectAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        // A part whose condition is false is left null rather than read. Both parts can be
        // non-null when both conditions hold.
        pairRef = if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) ResultAdapter.fromJson(reader, customScalarAdapters) else null

        return ConditionalPair(
            __typename,
            pairOther,
            pairRef
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalPair) {
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderB.entryAt(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null part writes nothing, so writing keeps exactly the parts that fromJson produced.
        if (value.pairOther != null) {
            WrapperObjectAdapter.toJson(writer, customScalarAdapters, value.pairOther)
        }
        if (value.pairRef != null) {
            ResultAdapter.toJson(writer, customScalarAdapters, value.pairRef)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalPair) {
        writeValue(writer, customScalarAdapters, value)
    }
}
