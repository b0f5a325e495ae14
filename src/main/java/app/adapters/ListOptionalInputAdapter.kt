/*
 * Writes a NestedInputWrapper into a JSON object that the caller has already opened, and always
 * throws when asked to read one. Its single field is handed to TwoFieldInputAdapter, wrapped in
 * obj() so that adapter's fields land inside their own nested braces.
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
import types.NestedInputWrapper
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA

// Input type: NestedInputWrapper
object ListOptionalInputAdapter : Adapter<NestedInputWrapper> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedInputWrapper {
        // Deserialization always fails: the error from JsonErrors.fail is thrown rather than
        // returned.
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(EncodedStringLookup.fetch(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NestedInputWrapper,
    ) {
        // The name must come before the value because the writer pairs each value with the last
        // name inside the open object. An Absent field skips both, while Present(null) yields the
        // name followed by null.
        if (value.nested is Optional.Present) {
            writer.name(StringDecoder.decryptString(StringDecoderA.valueAt(0x1263)))
            TwoFieldInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.nested)
        }
    }
}
