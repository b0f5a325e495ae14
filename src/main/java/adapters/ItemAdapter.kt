/*
 * Decodes a SubValue by first reading its typename and then reading the same object again once for
 * each fragment. A fragment is filled only when the typename satisfies that fragment's type
 * condition. Encoding writes the typename, then the fields of whichever fragments are present.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ItemWithOwner
import operations.SimpleData
import operations.SubValue
import unnamed.StringDecoderA
import unnamed.StringDecoderB

object ItemAdapter : Adapter<SubValue> {
    private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(StringDecoderB.decodeB(11484)))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubValue {
        var typename: String? = null
        var simple: SimpleData? = null
        var owner: ItemWithOwner? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename stops decoding here, because both fragment checks below depend on it.
        if (typename == null) {
            throw IllegalStateException(StringDecoder3.decodeString(""))
        }

        // rewind moves the reader back to the start of the object so the fragment adapter sees
        // every field; this needs a reader that has buffered the object.
        reader.rewind()
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            simple = SimpleValueAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinds again so the second fragment also reads from the start; both fragments may be
        // filled, or neither.
        reader.rewind()
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            owner = ItemWithOwnerAdapter.fromJson(reader, customScalarAdapters)
        }

        return SubValue(
                __typename = typename,
                simple = simple,
                owner = owner
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubValue) {
        writer.name(StringDecoder3.decodeString(StringDecoderA.decodeA(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written inline into the same object, with no name of their own.
        if (value.simple != null) {
            SimpleValueAdapter.toJson(writer, customScalarAdapters, value.simple)
        }
        if (value.owner != null) {
          ItemWithOwnerAdapter.toJson(writer, customScalarAdapters, value.owner)
        }
    }
    const val fieldCount = 8
}
