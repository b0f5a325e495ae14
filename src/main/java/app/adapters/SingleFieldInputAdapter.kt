/*
 * Writes a SingleFieldInputHolder's listField as a single JSON object member when it is
 * Optional.Present and omits the member otherwise; fromJson has no read path and always throws via
 * JsonErrors.unsupportedRead.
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
import types.SingleFieldInputHolder
import unnamed.FieldNameTable
import unnamed.StringDecoderC

object SingleFieldInputAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.unsupportedRead(reader, StringCipher.decryptString(StringDecoderC.inputAdapterText(4658)), customScalarAdapters, StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other value type throws ClassCastException here, so nothing is written for it.
        val singleFieldInput = value as SingleFieldInputHolder
        if (singleFieldInput.listField is Optional.Present) {
            // The key text is looked up in FieldNameTable and passed through
            // StringCipher.decryptString; it has to be written before the value that follows.
            writer.name(StringCipher.decryptString(FieldNameTable.singleFieldNameText(4707)))
            // Present(null) becomes a JSON null, and a non-null value is written as a nested
            // object by ListFieldAdapter inside braces added by obj().
            ListFieldAdapter.obj().nullable().optional().toJson(
                writer, customScalarAdapters, (singleFieldInput.listField as Optional.Present<types.ListInput2?>)
            )
        }
    }
}
