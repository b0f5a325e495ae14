/*
 * Maps a CompanionValue to and from one JSON string. Reading hands ReadStringHelper the reader, a
 * string decoded by StringDecoder.decryptString and an empty string, then wraps the result with
 * CompanionValue.fromRaw.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.CompanionValue
import unnamed.StringDecoderD

object CompanionFactory : Adapter<CompanionValue> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CompanionValue = ReadStringHelper.readString(
        reader, StringDecoder.decryptString(StringDecoderD.chars(4658)), customScalarAdapters, ""
    ).let { CompanionValue.fromRaw(it) }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompanionValue,
    ) {
        // Writes only rawValue, as a bare JSON value with no field name; fromJson turns that
        // string back into a value through fromRaw.
        writer.value(value.rawValue)
    }

}
