/*
 * Serializes an OptionalInput for a GraphQL request, and never deserializes one. toJson adds one
 * named field only when the value is Optional.Present, and passes its contents to
 * TwoFieldInputAdapter. fromJson unconditionally throws the error from JsonErrors.readError.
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
import types.OptionalInput
import unnamed.StringDecoderB
import unnamed.StringDecoderD

object OptionalInputAdapter : Adapter<OptionalInput> {
    /**
     * The Nothing return type guarantees that reading this input type always fails through the
     * thrown error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing
        = throw JsonErrors.readError(reader, ValueRecordAdapter.decryptString(StringDecoderB.optionalInputAdapterText(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalInput) {
        // If the value is Absent, the method writes nothing at all, which omits the key from the
        // enclosing object rather than sending null.
        value.let { input ->
            if (input.value is Optional.Present) {
                writer.name( ValueRecordAdapter.decryptString(StringDecoderD.optionalInputFieldName(4707)))

                // This call must follow writer.name so that the value pairs with that key.
                // optional() unwraps the Present, nullable() turns Present(null) into a JSON null,
                // and otherwise TwoFieldInputAdapter writes an object.
                TwoFieldInputAdapter.obj().nullable().optional()
                    .toJson(writer, customScalarAdapters, input.value)
            }
        }
    }


}
