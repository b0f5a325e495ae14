/*
 * Adapter bound to Nothing, so no value passes through it in either direction. fromJson always
 * throws the error that JsonErrors.readError assembles with a message from StringDecoderC.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringDecoderC
import validation.InputValidator

object UnsupportedAdapterE2 : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing
        = throw JsonErrors.readError(reader, ValueRecordAdapter.decryptString(StringDecoderC.unsupportedAdapterE2Text(4658)), customScalarAdapters, ValueRecordAdapter.decryptString(""), ValueRecordAdapter.decryptString(""))
    /**
     * Nothing has no instances, so no caller can pass an argument here, and the method only
     * satisfies the Adapter contract.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing) {
        InputValidator.check(value)
    }
}
