/*
 * Serializes SingleNestedInput, whose one optional field holds a ListInput, and throws on reads.
 * The value goes to ListFieldInputAdapter through obj(), which supplies the braces that adapter
 * does not write itself. A set field therefore produces a key whose value is an object holding the
 * items key when items is present, or an empty object otherwise.
 */
package app.adapters

import types.SingleNestedInput
import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA

// Input type: SingleNestedInput
object SingleNestedInputAdapter : Adapter<SingleNestedInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleNestedInput {
        // Reading always throws here, as in the other adapters.
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(StringDecoderA.valueAt(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleNestedInput,
    ) {
        // Present(null) writes the key and null through nullable() without entering
        // ListFieldInputAdapter; Absent writes nothing.
        if (value.listInput is Optional.Present) {
            writer.name(StringDecoder.decryptString(EncodedStringLookup.load(0x1263)))
            ListFieldInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.listInput)
        }
    }
}
