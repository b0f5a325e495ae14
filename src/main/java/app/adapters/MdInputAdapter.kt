/*
 * Writes an MdInput as JSON object fields, and cannot read one back. toJson checks its seven
 * Optional properties in a fixed order. For each one that is Present, it writes the key and then
 * passes the value to that property's adapter, wrapped in obj().nullable().optional(). Properties
 * that are Absent leave no key. fromJson never returns a value.
 */
package app.adapters

import adapters.JsonErrors
import types.MdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed._u6edu6d7
import unnamed._u6f5u6eau6fb_u6ce

object MdInputAdapter : Adapter<MdInput> {
    /**
     * The expression body throws whatever JsonErrors.readError builds, so no MdInput is ever
     * decoded from JSON.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MdInput = throw JsonErrors.readError(
        reader,
        g0_2.fCs(_u6f5u6eau6fb_u6ce.`_ۘۿۖۑ۴ی`(4658)),
        adapters,
        g0_2.fCs(""),
        g0_2.fCs("")
    )

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must start
     * an object on the writer first. Example: throwingInput2 = Optional.Absent writes nothing,
     * while Optional.Present(null) writes the key and then null through the nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: MdInput) {
        if (value.throwingInput2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter2.obj().nullable().optional().toJson(writer, adapters, value.throwingInput2) }
        if (value.unsupportedInput3 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter3.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput3) }
        if (value.stubInputF is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubAdapterF.obj().nullable().optional().toJson(writer, adapters, value.stubInputF) }
        if (value.throwingInput8 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter8.obj().nullable().optional().toJson(writer, adapters, value.throwingInput8) }
        if (value.unsupportedInputC is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterC.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputC) }
        if (value.unsupportedInputF is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterF.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputF) }
        // This is the last key written, and its name comes from a helper lookup rather than a
        // literal.
        if (value.singleNestedInput is Optional.Present)
            writer.name(g0_2.fCs(_u6edu6d7.`_۴_ۍہۭۉۮۘ۫`(5058))).also { SingleNestedInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.singleNestedInput) }
    }
}
