/*
 * Writes an OptionalInputHolder as JSON object members for Apollo; its one property,
 * largeOptionalFields, is emitted only when it is Optional.Present, and fromJson always throws
 * through JsonErrors.unsupportedRead.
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
import types.OptionalInputHolder
import unnamed.StringDecoderC

object OptionalFieldAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.unsupportedRead(reader, StringCipher.decryptString(StringDecoderC.inputAdapterText(4658)), customScalarAdapters, StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value that is not an OptionalInputHolder raises ClassCastException here, before
        // output begins.
        val optionalInput = value as OptionalInputHolder
        if (optionalInput.largeOptionalFields is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            // obj() wraps the nested adapter so that it writes its own braces, and nullable() lets
            // Present(null) write a JSON null instead of an object.
            LargeOptionalFieldsAdapter.obj().nullable().optional().toJson(
                writer, customScalarAdapters, (optionalInput.largeOptionalFields as Optional.Present<types.LargeOptionalFieldsInput?>)
            )
        }
    }
}
