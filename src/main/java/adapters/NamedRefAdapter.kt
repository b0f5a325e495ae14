/*
 * Builds an InnerRef from one JSON object that carries an id string together with the data read by
 * AnyWithObjectAdapter. fromJson reads id, rewinds, and hands the same object to
 * AnyWithObjectAdapter. toJson writes id and then calls AnyWithObjectAdapter without opening a new
 * name, so both adapters share one JSON object in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AnyWithObject
import app.graphql.adapters.AnyWithObjectAdapter
import operations.InnerRef
import unnamed.BatchKeys
import unnamed.StringDecoderD

object NamedRefAdapter : Adapter<InnerRef> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(BatchKeys.lookupA(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InnerRef {
        var id: String? = null
        var ref: AnyWithObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The scan stops at the first name other than the listed one. It fails with
                    // IllegalStateException if id was not already read, so id has to be the first
                    // key.
                    check(id != null) { StringDecoder3.decodeString("") }
                    break
                }
            }
        }
        // Rewinding returns to the object's start, so AnyWithObjectAdapter sees every field,
        // including those the scan passed over.
        reader.rewind()
        ref = AnyWithObjectAdapter.fromJson(reader, customScalarAdapters)
        return InnerRef(
            id = id!!,
            ref = ref!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InnerRef) {
        writer.name(StringDecoder3.decodeString(StringDecoderD.lookupC(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name precedes this call, so its output lands in the same object right after id.
        AnyWithObjectAdapter.toJson(writer, customScalarAdapters, value.ref)
    }

    const val SIZE = 8
}
