/*
 * Converts a ListInput into the fields of a JSON object for a GraphQL request, and throws when
 * asked to read one back. toJson writes no braces of its own, so it relies on the caller wrapping
 * it with obj(), as SingleNestedInputAdapter does.
 */
package app.adapters

import types.ListInput
import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import unnamed.EncodedStringLookup

// Input type: ListInput
object ListFieldInputAdapter : Adapter<ListInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListInput {
        // Every call throws the error that JsonErrors.fail builds from the reader and a decoded
        // message, so no ListInput is ever returned.
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(EncodedStringLookup.resolve(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListInput,
    ) {
        // If items is Absent, neither a name nor a value is written. Present(null) writes the name
        // and then null through nullable(). A present list becomes a JSON array, with each element
        // written by ScalarAdapter3.
        if (value.items is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            ScalarAdapter3.list().nullable().optional().toJson(writer, customScalarAdapters, value.items)
        }
    }
}
