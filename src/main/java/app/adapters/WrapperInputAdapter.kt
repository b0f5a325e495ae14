/*
 * Writes a WrapperInput as JSON and cannot read one, because fromJson throws the error from
 * JsonErrors.readError. toJson writes only the child field, through NestedOptionalInputAdapter
 * wrapped as object, nullable and optional.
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
import types.WrapperInput
import unnamed.StringDecoderD

object WrapperInputAdapter : Adapter<WrapperInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WrapperInput = throw JsonErrors.readError(
        reader, StringDecoder.decryptString(StringDecoderD.word(4658)), customScalarAdapters, "", ""
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WrapperInput,
    ) {
        // When child is Absent, this adapter writes nothing at all for the value. When child is
        // Present but null, the name is still written, followed by a JSON null from the nullable
        // wrapper.
        if (value.child is Optional.Present) {
            writer.name("")
            // obj writes the present child as a nested object through NestedOptionalInputAdapter,
            // after optional has unwrapped the Present value.
            NestedOptionalInputAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.child as Optional.Present)
        }
    }

}
