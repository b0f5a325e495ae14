/*
 * Maps a NestedItem to and from one JSON string. fromJson reads a raw string with ReadStringHelper
 * and builds the item through NestedItem.fromRaw, and toJson writes rawValue.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.NestedItem
import unnamed.StringDecoderD

object NestedItemAdapter : Adapter<NestedItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NestedItem = ReadStringHelper.readString(
        reader, StringDecoder.decryptString(StringDecoderD.text(4658)), customScalarAdapters, ""
    ).let { NestedItem.fromRaw(it) }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NestedItem
    ) {
        // Writes rawValue as one JSON value and never writes a field name; any name has to be
        // written before this call.
        writer.value(value.rawValue)
    }

}
