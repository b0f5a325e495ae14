/*
 * Reads a NodeRef from one JSON object in two passes. First it collects a required string id, then
 * it rewinds so that ObjectListAdapter can read details from the same object. toJson writes the id
 * and then lets ObjectListAdapter add its fields to that same object.
 */
package adapters

import app.graphql.adapters.ObjectListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NodeRef
import unnamed.BatchKeys
import unnamed.StringDecoderC

object SummaryAdapter : Adapter<NodeRef> {
    private val FIELD_NAMES = listOf(SingleNullableStringAdapter.decodeString(StringDecoderC.stringAt(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeRef {
        var  __id : String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException when the id key was absent. The check also smart-casts __id
        // to String for the constructor.
        checkNotNull(__id) { SingleNullableStringAdapter.decodeString("") }
        // The nested fields are read from the same object again
        reader.rewind()
        // The rewind needs a reader that can return to the object's start. ObjectListAdapter then
        // sees every key again, including the id.
        val  details = ObjectListAdapter.fromJson(reader, customScalarAdapters)
        return NodeRef(__id, details)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeRef) {
        writer.name(SingleNullableStringAdapter.decodeString(BatchKeys.keyAt(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No key is written before this call, so the details go straight into the current object.
        ObjectListAdapter.toJson(writer, customScalarAdapters, value.details)
    }
}
