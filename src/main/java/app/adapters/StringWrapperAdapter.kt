/*
 * Converts a StringWrapper to and from a single JSON string value. Reading goes through
 * ReadStringHelper, and StringWrapper.fromValue then rebuilds the wrapper.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.StringWrapper
import unnamed._u6dcu6f7u6d9u6c1u6f9

/** Reads and writes a [StringWrapper] as a plain JSON string. */
object StringWrapperAdapter : Adapter<StringWrapper> {
    /**
     * Reading happens in two steps: the helper yields the raw string, then fromValue maps it to
     * the wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringWrapper {
        val value = ReadStringHelper.readStringValue(reader, g0_2.fCs(_u6dcu6f7u6d9u6c1u6f9.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(4658)), customScalarAdapters, g0_2.fCs(""))
        return StringWrapper.fromValue(value)
    }

    /**
     * Writes only the wrapped value as a bare JSON value with no field name, so the writer must be
     * at a position that accepts a value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringWrapper) {
        writer.value(value.value)
    }
}
