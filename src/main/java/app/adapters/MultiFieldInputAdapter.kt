/*
 * Serializes a FieldNameStrings input object into JSON for Apollo. It writes one name/value pair
 * for each of its five properties that is Optional.Present and leaves absent ones out, so "not
 * sent" stays distinct from an explicit null. toJson writes no braces itself, so the writer must
 * already be inside an object, as the obj() wrappers used for nested inputs here arrange. Nested
 * values go to other adapters composed with nullable, list and optional. Reading is not supported.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.FieldNameStrings
import unnamed.StringDecoderB

object MultiFieldInputAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // There is no read path: every call throws the error built by JsonErrors.unsupportedRead,
        // so this adapter cannot be used where JSON is parsed into this type.
        throw JsonErrors.unsupportedRead(reader, StringCipher.decryptString(StringDecoderB.multiFieldInputAdapterText(4658)), customScalarAdapters, StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value of any other type fails here with ClassCastException before anything is written.
        val fieldNames = value as FieldNameStrings
        if (fieldNames.profileLink is Optional.Present) {
            // The member name must be written before its value; an absent property writes neither,
            // so its key does not appear in the object.
            writer.name(StringCipher.decryptString(""))
            ProfileLinkAdapter.optional().toJson(writer, customScalarAdapters, (fieldNames.profileLink as Optional.Present<Any>))
        }
        if (fieldNames.scalar is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            ScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, (fieldNames.scalar as Optional.Present<Any?>))
        }
        if (fieldNames.scalarList is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            // For example, Present(listOf(a, null)) writes a JSON array holding a's scalar form
            // and then null, while Present(null) writes a bare null.
            ScalarAdapter.nullable().list().nullable().optional().toJson(writer, customScalarAdapters, (fieldNames.scalarList as Optional.Present<List<Any?>?>))
        }
        if (fieldNames.optionalFields is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            OptionalFieldsAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, (fieldNames.optionalFields as Optional.Present<types.OptionalFieldsInput?>))
        }
        if (fieldNames.optionalFieldsInput is Optional.Present) {
            writer.name(StringCipher.decryptString(""))
            OptionalFieldsInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, (fieldNames.optionalFieldsInput as Optional.Present<types.OptionalFieldsInput?>))
        }
    }
}
