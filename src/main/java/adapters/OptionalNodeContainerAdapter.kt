/*
 * Reads and writes NodeContainerValue, an object with one field whose optional nested object is
 * parsed by TypedNodeAdapter. Absence and JSON null both give a null item; a null item is written
 * as JSON null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NodeContainerValue
import operations.NodeItemValue

object OptionalNodeContainerAdapter : Adapter<NodeContainerValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeContainerValue {
        var item: NodeItemValue? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The buffered obj(true) wrapper lets TypedNodeAdapter rewind inside the nested
                // object, and nullable() returns null for JSON null.
                0 -> item = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeContainerValue(item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeContainerValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
}
