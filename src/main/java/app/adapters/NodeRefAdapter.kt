/*
 * Maps a NodeRef to and from one JSON string. fromJson reads the raw string through
 * ReadStringHelper and builds the value with NodeRef.fromRaw, and toJson writes rawValue.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.NodeRef
import unnamed.StringDecoderC

object NodeRefAdapter : Adapter<NodeRef> {
    /**
     * The second argument is decoded from StringDecoderC.text on every call, and the same call is
     * made in ItemAdapter2.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NodeRef = ReadStringHelper.readString(
        reader, StringDecoder.decryptString(StringDecoderC.text(4658)), customScalarAdapters, ""
    ).let { NodeRef.fromRaw(it) }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeRef,
    ) {
        writer.value(value.rawValue)
    }

}
