/*
 * Serializes NestedInput for an outgoing request and throws on any attempt to parse it. When its
 * nested field is set, the name is written and the value is passed to NestedObjectInputAdapter
 * inside obj(). That wrapper opens and closes a child object around the adapter's own field
 * writes.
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
import types.NestedInput
import unnamed.StringDecoderA
import unnamed.StringDecoderD

// Input type: NestedInput
object NestedOptionalInputAdapter : Adapter<NestedInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedInput {
        // No JSON is consumed; each call ends by throwing what JsonErrors.fail returns.
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(StringDecoderA.entry(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NestedInput,
    ) {
        // Only a Present value reaches the writer, so leaving the field Absent leaves the key out
        // entirely instead of sending null.
        if (value.nested is Optional.Present) {
            writer.name(StringDecoder.decryptString(StringDecoderD.lookup(0x1263)))
            NestedObjectInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.nested)
        }
    }
}
