/*
 * Writes a StringPairInput as two string fields into the JSON object the caller has already
 * opened, and refuses to read one. Unlike the optional pair, both fields are always written, in
 * the fixed order first then second.
 */
package app.adapters

import inputs.StringPairInput
import adapters.JsonErrors

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.EncodedStringLookup

object StringPairAdapter2 : Adapter<StringPairInput> {
    /**
     * Always throws the error from JsonErrors.createError, so decoding this type is unsupported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPairInput {
        throw JsonErrors.createError(
            reader,
            ValueRecordAdapter.decryptString(EncodedStringLookup.lookup(4658)),
            customScalarAdapters,
            ValueRecordAdapter.decryptString(""),
            ValueRecordAdapter.decryptString("")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPairInput) {
        writer.name(ValueRecordAdapter.decryptString(""))
        // StringAdapter takes a non-null String, so both values must be present.
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(ValueRecordAdapter.decryptString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
