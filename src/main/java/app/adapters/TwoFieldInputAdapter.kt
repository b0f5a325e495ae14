/*
 * Writes a TwoFieldInputHolder as JSON object members for Apollo: ndInput as a nested object and
 * intValue as a number. Each is written only when it is Optional.Present, and always in that
 * order. fromJson always throws through JsonErrors.unsupportedRead.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.TwoFieldInputHolder
import unnamed.StringDecoderD

object TwoFieldInputAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.unsupportedRead(reader, StringCipher.decryptString(StringDecoderD.twoFieldInputAdapterText(4658)), customScalarAdapters, StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value of any other type raises ClassCastException before any member is written.
        val twoFieldInput = value as TwoFieldInputHolder
        if (twoFieldInput.ndInput is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            NdInputAdapter.obj().nullable().optional().toJson(
                writer, customScalarAdapters, (twoFieldInput.ndInput as Optional.Present<types.NdInput?>)
            )
        }
        // This check is independent of the ndInput branch: with ndInput absent and intValue
        // Present(5), the output holds only the integer member 5, and Present(null) writes null.
        if (twoFieldInput.intValue is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, (twoFieldInput.intValue as Optional.Present<Int?>))
        }
    }
}
