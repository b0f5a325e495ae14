/*
 * Converts between a JSON string and Avatar. fromJson reads the string through
 * ReadStringHelper.readString and passes it to Avatar.fromRawValue, and toJson writes rawValue
 * back as one JSON value.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.Avatar
import unnamed.StringDecoderA

/**
 * Typed as Adapter<Avatar> rather than Adapter<Any>, so the compiler checks both the argument and
 * the result.
 */
object WrappedStringAdapterC : Adapter<Avatar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar {
        val uRLValue = ReadStringHelper.readString(reader, StringCipher.decryptString(StringDecoderA.wrappedStringAdapterCText(4658)), customScalarAdapters, StringCipher.decryptString(""))
        // Every string read becomes whatever Avatar.fromRawValue returns for it.
        return Avatar.fromRawValue(uRLValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar) {
        writer.value((value as Avatar).rawValue)
    }
}
