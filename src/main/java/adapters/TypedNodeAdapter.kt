/*
 * Reads a TypedNode whose extra fields depend on its GraphQL type. fromJson first scans the object
 * for the type name. It then rewinds to the start of the object and, only if that name meets the
 * possibleTypes condition, parses the same object again through CompositeValueAdapter. toJson
 * writes the type name and then, when present, the composite fields into the same JSON object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.CompositeValue
import model.TypedNode
import unnamed.EventStrings

object TypedNodeAdapter : Adapter<TypedNode> {
    private val FIELD_NAMES = listOf(StringDecoder.decode(EventStrings.lookup(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedNode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing type name makes error throw IllegalStateException, because the type check
        // below needs it.
        val realTypename = typename ?: error(StringDecoder.decode(""))

        // The type name is read first; after rewinding, the fragment is parsed only if the type condition holds
        reader.rewind()
        val compositeValue: CompositeValue? =
            if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), realTypename)) {
                CompositeValueAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return TypedNode(
            __typename = realTypename,
            compositeValue = compositeValue
        )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TypedNode) {
        writer.name(StringDecoder.decode(EventStrings.resolve(11484)))
        StringAdapter.toJson(writer, adapters, value.__typename)
        // CompositeValueAdapter.toJson writes only names and values, with no object braces of its
        // own, so its fields land in the object already holding the type name.
        if (value.compositeValue != null) {
            CompositeValueAdapter.toJson(writer, adapters, value.compositeValue)
        }
    }
}
