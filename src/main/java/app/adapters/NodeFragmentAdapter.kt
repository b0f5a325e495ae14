/*
 * Writes a NodeFragment as JSON but cannot read one, because fromJson throws the error from
 * JsonErrors.readError. toJson writes the optional child field first, then the text field.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.NodeFragment
import unnamed.BatchKeys

object NodeFragmentAdapter : Adapter<NodeFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NodeFragment = throw JsonErrors.readError(
        reader, StringDecoder.decryptString(BatchKeys.symbol(4658)), customScalarAdapters, "", ""
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeFragment
    ) {
        // If child is Absent, neither a name nor a value is written, so the field is left out. If
        // it is Present and holds null, the nullable wrapper writes a JSON null.
        if (value.child is Optional.Present) {
            writer.name("")
            // Each wrapper handles one layer: optional unwraps Present, nullable deals with null,
            // and obj writes the child as a nested object through NodeFragmentChildAdapter.
            NodeFragmentChildAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.child as Optional.Present)
        }
        // text is written whether or not child was written, so it always follows the child in the
        // output.
        writer.name("")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.text
        )
    }

}
