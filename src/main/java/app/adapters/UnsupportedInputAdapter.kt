/*
 * Adapter for Any with no working direction. fromJson throws the error from JsonErrors.readError,
 * built from StringDecoderA.constant decoded by StringDecoder.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderA
import validation.InputValidator

object UnsupportedInputAdapter : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any = throw JsonErrors.readError(
        reader, StringDecoder.decryptString(StringDecoderA.constant(4658)), customScalarAdapters, "", ""
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // check receives the value, and NullPointerException follows whenever check returns
        // normally.
        InputValidator.check(value)
        throw NullPointerException()
    }

}
