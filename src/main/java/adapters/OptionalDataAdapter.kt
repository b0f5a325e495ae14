/*
 * Reads and writes OptionalData, whose only field is a node parsed by NodeAdapter. The node is
 * wrapped as a buffered object, which reads the whole object into memory before parsing so that a
 * nested adapter can rewind over it. It is also wrapped as nullable, so a JSON null leaves
 * nodeData null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NodeData3
import operations.OptionalData

object OptionalDataAdapter: Adapter<OptionalData> {
    private val FIELD_NAMES: List<String> = listOf(StringDecoder.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalData {
        var nodeData: NodeData3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> nodeData = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OptionalData(
            nodeData = nodeData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalData) {
        // The name is written even when nodeData is null; in that case the nullable wrapper emits
        // a JSON null.
        writer.name(StringDecoder.decode(""))
        NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nodeData)
    }
}
