/*
 * Maps a TextWrapper to and from a plain JSON string. ReadStringHelper reads the raw string,
 * TextWrapper.fromValue turns it into the wrapper, and writing emits the wrapped value directly.
 */
package app.adapters

import adapters.ReadStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.TextWrapper
import unnamed._u6edu6d7

/** Reads and writes a [TextWrapper] as a plain JSON string. */
object TextWrapperAdapter : Adapter<TextWrapper> {
    /**
     * The helper returns the raw string, and fromValue decides which TextWrapper that string
     * becomes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextWrapper {
        val value = ReadStringHelper.readStringValue(reader, g0_2.fCs(_u6edu6d7.`_۴_ۍہۭۉۮۘ۫`(4658)), customScalarAdapters, g0_2.fCs(""))
        return TextWrapper.fromValue(value)
    }

    /**
     * No field name is written, so this call must come where the writer expects a value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextWrapper) {
        writer.value(value.value)
    }
}
