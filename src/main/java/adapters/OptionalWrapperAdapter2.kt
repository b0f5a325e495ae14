/*
 * Reads and writes an OptionalWrapper, which holds one optional ConditionalNode2 field. Parsing
 * passes the nested object to ConditionalNodeAdapter2 through a buffered, nullable wrapper, so
 * that adapter can rewind and a JSON null becomes null. Writing always emits the field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalNode2
import operations.OptionalWrapper

object OptionalWrapperAdapter2 : Adapter<OptionalWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalWrapper {
        // This stays null if the JSON lacks the field, and parsing still succeeds.
        var conditionalNode: ConditionalNode2? = null
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                // obj(true) buffers the nested object so ConditionalNodeAdapter2 can rewind within
                // it; nullable() maps a JSON null to null.
                0 -> conditionalNode = ConditionalNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OptionalWrapper(
    conditionalNode = conditionalNode,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper) {
        writer.name(StringDecoder3.decodeString(""))
        // A null conditionalNode is written as a JSON null rather than left out.
        ConditionalNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditionalNode)

    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(""))
}
