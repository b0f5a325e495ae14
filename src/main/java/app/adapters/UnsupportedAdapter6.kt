/*
 * An adapter for Any that works in neither direction: reading throws the error built by
 * JsonErrors.createError, and writing throws after passing the value to InputValidator.check.
 */
package app.adapters

import adapters.JsonErrors
import util.InputValidator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringDecoderA

object UnsupportedAdapter6 : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.createError(
            reader,
            ValueRecordAdapter.decryptString(StringDecoderA.textFor(4658)),
            customScalarAdapters,
            ValueRecordAdapter.decryptString(""),
            ValueRecordAdapter.decryptString("")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // check runs first, so any exception it throws is the one the caller sees. If it returns,
        // the NullPointerException below is thrown and nothing is written.
        InputValidator.check(value)
        throw NullPointerException()
    }
}
