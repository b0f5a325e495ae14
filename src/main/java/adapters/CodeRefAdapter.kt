/*
 * Converts a CodeRef to and from a JSON object with two fields. The first is a language code kept
 * as its raw string. The second is an optional nested value, read and written through
 * NullableTextAdapter wrapped as a nullable object. fromJson and writeValue handle the fields in
 * the same order, and toJson only delegates to writeValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.CodeRef
import operations.CodeValue
import types.LanguageCode
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA

object CodeRefAdapter : Adapter<CodeRef> {
    /**
     * selectName returns the position of a matched name in this list. Position 0 feeds the code
     * branch and position 1 the value branch, so this order must match the when branches in
     * fromJson.
     */
    private val responseNames = kotlin.collections.listOf(SingleNullableStringAdapter.decodeString(StringDecoderA.stringAt(11485)), SingleNullableStringAdapter.decodeString(""))

    const val version = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeRef {
        var code: LanguageCode? = null
        var value: CodeValue? = null

        // Fields may arrive in any order. The loop ends as soon as selectName returns anything
        // other than 0 or 1.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> code = LanguageCode.Companion.fromRawValue(
                    ReadStringHelper.readString(
                        reader, SingleNullableStringAdapter.decodeString(EncodedStringLookup.keyAt(11480)), customScalarAdapters,
                        SingleNullableStringAdapter.decodeString("")
                    )
                )

                1 -> value = NullableTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // code!! throws if the object had no code field. value stays null when the field is absent
        // or is JSON null.
        return CodeRef(code!!, value)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeRef) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeRef
    ) {
        // Only names and values are written, with no beginObject, so the caller must already have
        // opened the enclosing object.
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderA.valueAt(11485)))
        // The code is written as its raw string, which is the form fromRawValue turns back into a
        // LanguageCode on read.
        writer.value(value.code.rawValue)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
