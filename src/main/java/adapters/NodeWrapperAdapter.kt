/*
 * Maps FragmentData2 to and from a JSON object with one required nested node. NodeDataAdapter
 * reads and writes the node through a buffered object wrapper.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.FragmentData2
import operations.NodeData

object NodeWrapperAdapter : Adapter<FragmentData2> {
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentData2 {
        var node: NodeData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() wrapper here, so a JSON null is not read as a node. If
                // the field is absent, node stays null and the node!! in the return throws
                // NullPointerException.
                0 -> node = NodeDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return FragmentData2(
                    node = node!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentData2) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // value.node is non-null by type, so it is always written as a full nested object.
        NodeDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
