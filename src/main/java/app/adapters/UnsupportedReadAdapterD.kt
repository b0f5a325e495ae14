/*
 * Adapter that rejects every use. fromJson always throws the error built by
 * JsonErrors.unsupportedRead, and toJson passes the value to InputValidator.validate and then
 * throws NullPointerException.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderD
import validation.InputValidator

object UnsupportedReadAdapterD : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.unsupportedRead(reader, StringCipher.decryptString(StringDecoderD.unsupportedReadAdapterDText(4658)), customScalarAdapters, StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // When validate throws, that exception is what reaches the caller; otherwise the
        // NullPointerException below does.
        InputValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
