/*
 * Reads and writes a NestedWrapper whose typename is required and whose node is filled only when a
 * type condition holds. fromJson first scans for typename, then rewinds the reader so
 * ConditionalNodeAdapter4 reads the same object again from its start. toJson writes typename and
 * then calls ConditionalNodeAdapter4 with no name written first, so its output goes into the same
 * JSON object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalNode
import operations.NestedWrapper
import unnamed.StringDecoderA
import unnamed.StringDecoderD

object ConditionalNodeAdapter : Adapter<NestedWrapper> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(StringDecoderA.lookupA(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedWrapper {
        var typename: String? = null
        var node: ConditionalNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Any name other than the listed one ends the scan. The check throws
                    // IllegalStateException if typename was not read before that, so typename must
                    // be the first key, since the type test below needs it.
                    check(typename != null) { StringDecoder3.decodeString("") }
                    break
                }
            }
        }
        // The scan has already consumed fields that ConditionalNodeAdapter4 must read, so the
        // reader goes back to the object's start.
        reader.rewind()
        // node stays null when possibleTypes(...).evaluate returns false for this typename and the
        // operation's variables.
        node = if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) ConditionalNodeAdapter4.fromJson(reader, customScalarAdapters) else null
        return NestedWrapper(
            typename = typename!!,
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedWrapper) {
        writer.name(StringDecoder3.decodeString(StringDecoderD.lookupB(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null node adds nothing after typename.
        value.node?.let{ ConditionalNodeAdapter4.toJson(writer, customScalarAdapters, it)}
    }

    const val SIZE = 8
}
