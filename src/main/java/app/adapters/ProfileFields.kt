/*
 * Maps a ProfileField to and from one JSON string. fromJson reads a raw string through
 * ReadStringHelper and builds the value with ProfileField.fromRaw, and toJson writes rawValue.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.ProfileField
import unnamed.BatchKeys

object ProfileFields : Adapter<ProfileField> {
    /**
     * The string passed to ReadStringHelper comes from BatchKeys.data, decoded through
     * StringDecoder.decryptString.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProfileField = ReadStringHelper.readString(
        reader, StringDecoder.decryptString(BatchKeys.data(4658)), customScalarAdapters, ""
    ).let { ProfileField.fromRaw(it) }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileField,
    ) {
        writer.value(value.rawValue)
    }

}
