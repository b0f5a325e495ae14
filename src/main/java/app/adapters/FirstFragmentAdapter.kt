/*
 * Maps a FirstFragment to and from one JSON string. fromJson reads the string through
 * ReadStringHelper and builds the value with FirstFragment.fromRaw, and toJson writes the value's
 * rawValue.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.FirstFragment
import unnamed.EventStrings

object FirstFragmentAdapter : Adapter<FirstFragment> {
    /**
     * The string handed to ReadStringHelper comes from EventStrings.entry, passed through
     * StringDecoder.decryptString on every call.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FirstFragment = ReadStringHelper.readString(
        reader, StringDecoder.decryptString(EventStrings.entry(4658)), customScalarAdapters, ""
    ).let { FirstFragment.fromRaw(it) }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FirstFragment,
    ) {
        writer.value(value.rawValue)
    }

}
