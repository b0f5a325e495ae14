package app.adapters

import adapters.JsonErrors
import types.OptionalFieldValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.EncodedStringLookup
import unnamed.EventStrings

/** Writes the optional nested input of an [OptionalFieldValue] when present; reading is unsupported. */
object VdInputAdapter : Adapter<OptionalFieldValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldValue =
        throw JsonErrors.unsupported(reader, decryptString(EventStrings.vdInputReadText(4658)), customScalarAdapters, decryptString(""), decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldValue) {
        if (value.twoFieldInput is Optional.Present) {
            writer.name(decryptString(EncodedStringLookup.vdInputFieldText(4707)))
            TwoFieldInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.twoFieldInput)
        }
    }
}
