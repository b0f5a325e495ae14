/*
 * Serializes an OptionalTripleData by writing only its present properties into an already open
 * JSON object, and always fails on deserialization. toJson visits name, title and count in that
 * order. Each Optional.Present property gets a field name followed by its value, written through
 * an optional nullable adapter: String for name and title, Int for count. Absent properties are
 * omitted.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import types.OptionalTripleData
import unnamed._u6edu6d7

/** Writes only the present fields of an [OptionalTripleData]; reading always fails. */
object OptionalTripleAdapter : Adapter<OptionalTripleData> {
    /**
     * Deserialization is unsupported, so the exception produced by JsonErrors.fail is always
     * thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalTripleData {
        throw JsonErrors.fail(reader, g0_2.fCs(_u6edu6d7.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(4658)), customScalarAdapters, g0_2.fCs(""), g0_2.fCs(""))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalTripleData) {
        if (value.name is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.title is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.title)
        }
        // When all three properties are absent, toJson writes nothing at all.
        if (value.count is Optional.Present) {
            writer.name(g0_2.fCs(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.count)
        }
    }
}
