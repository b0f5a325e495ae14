/*
 * Serializes an OptionalPairInput into the fields of a JSON object the caller has already opened,
 * and rejects any attempt to read one back. Each field goes out as a nested object through an obj,
 * nullable and optional adapter chain, so a present null becomes a JSON null while an absent value
 * leaves out the key entirely.
 */
package app.adapters

import inputs.OptionalPairInput
import adapters.JsonErrors

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

import unnamed.StringDecoderA

object OptionalPairAdapter : Adapter<OptionalPairInput> {
    /**
     * Never returns normally: it throws what JsonErrors.createError builds, so this input type can
     * only be written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalPairInput {
        throw JsonErrors.createError(
            reader,
            ValueRecordAdapter.decryptString(StringDecoderA.stringAt(4658)),
            customScalarAdapters,
            ValueRecordAdapter.decryptString(""),
            ValueRecordAdapter.decryptString("")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalPairInput) {
        // Only present optionals are written
        if (value.first is Optional.Present) {
            writer.name(ValueRecordAdapter.decryptString(StringDecoderA.textAt(4707)))
            // Example: first = Present(null) writes this key followed by null, while first =
            // Absent writes nothing for it.
            ListFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.second is Optional.Present) {
            writer.name(ValueRecordAdapter.decryptString(""))
            MdInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.second)
        }
    }
}
