/*
 * Writes an OptionalFieldInput into GraphQL input JSON and refuses to read one back. toJson emits
 * a single named field only when the wrapped value is Optional.Present, and hands the object to
 * WdInputAdapter. fromJson always throws the error built by JsonErrors.readError.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.OptionalFieldInput
import unnamed.StringDecoderA

object OptionalFieldAdapter3 : Adapter<OptionalFieldInput> {
    /**
     * The Nothing return type means deserializing this input always ends in the thrown error and
     * never yields a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing
        = throw JsonErrors.readError(reader, ValueRecordAdapter.decryptString(StringDecoderA.optionalFieldAdapter3Text(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldInput) {
        // When the value is Absent, neither the name nor a value is written, so the key is left
        // out of the object instead of being sent as null.
        value.let { input ->
            if (input.value is Optional.Present) {
                writer.name( ValueRecordAdapter.decryptString(StringDecoderA.optionalFieldName(4707)))

                // The name has to come before its value. optional() unwraps the Present,
                // nullable() writes a JSON null for Present(null), and obj() lets WdInputAdapter
                // write anything else as an object.
                WdInputAdapter.obj().nullable().optional()
                    .toJson(writer, customScalarAdapters, input.value)
            }
        }
    }


}
