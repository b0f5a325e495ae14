package app.adapters

import adapters.JsonErrors
import types.NestedOptionalValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.BatchKeys
import unnamed.EventStrings

/** Writes the optional nested input of a [NestedOptionalValue] when present; reading is unsupported. */
object QdInputAdapter : Adapter<NestedOptionalValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedOptionalValue =
        throw JsonErrors.unsupported(reader, decryptString(EventStrings.qdInputReadText(4658)), customScalarAdapters, decryptString(""), decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedOptionalValue) {
        if (value.optionalField is Optional.Present) {
            writer.name(decryptString(BatchKeys.qdInputFieldText(4707)))
            OptionalFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.optionalField)
        }
    }
}
