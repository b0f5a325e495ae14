/*
 * Builds a NodeData from one JSON object shared by an id string and a ListHolder read through
 * ListHolderAdapter. fromJson scans for id, rewinds, and parses the same object again as a
 * ListHolder. toJson writes id and then ListHolderAdapter's output into that same object, with no
 * nesting.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ListHolder
import app.graphql.adapters.ListHolderAdapter
import operations.NodeData
import unnamed.BatchKeys
import unnamed.StringDecoderA

object NodeDataAdapter : Adapter<NodeData> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(BatchKeys.lookupB(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var id: String? = null
        var data: ListHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The scan ends at the first name that is not the listed one. It fails with
                    // IllegalStateException when id has not been read yet, which makes id the
                    // required first key.
                    check(id != null) { StringDecoder3.decodeString("") }
                    break
                }
            }
        }
        // Rewinding lets ListHolderAdapter start from the object's first field rather than from
        // where the scan stopped.
        reader.rewind()
        data = ListHolderAdapter.fromJson(reader, customScalarAdapters)
        return NodeData(
            id = id!!,
            data = data!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
        writer.name(StringDecoder3.decodeString(StringDecoderA.lookupC(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before this call, so its output sits beside id in the same object.
        ListHolderAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    const val SIZE = 8
}
