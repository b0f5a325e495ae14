/*
 * Writes an NdInput as the fields of a JSON object, and cannot decode one. toJson walks
 * thirty-seven Optional properties in a fixed sequence. Each Present property has its key written
 * and its value passed to its own adapter, wrapped by obj().nullable().optional(). Each Absent
 * property is skipped. Keys appear in the output in this sequence. The first delegate that throws
 * ends the walk, so every property after it is left unwritten. fromJson ends in a throw and never
 * returns.
 */
package app.adapters

import adapters.JsonErrors
import types.NdInput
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
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce
import unnamed.u6fcu6cdu6fc

object NdInputAdapter : Adapter<NdInput> {
    /**
     * Never returns normally: it throws the error that JsonErrors.readError builds from the reader
     * and the adapters. Any code path that tries to decode NdInput from JSON will fail here.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NdInput = throw JsonErrors.readError(
        reader,
        g0_2.fCs(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ`(4658)),
        adapters,
        g0_2.fCs(""),
        g0_2.fCs("")
    )

    /**
     * Emits bare names and values without beginning or ending an object, so the caller must have
     * opened an object on the writer and must close it afterwards. Each name is written before its
     * value adapter runs, so a throwing adapter leaves a name on the writer with no value after
     * it.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NdInput) {
        // A few keys, this one included, get their name from a helper lookup with a numeric
        // argument instead of a literal given to g0_2.fCs. The Present check still decides whether
        // anything is written.
        if (value.singleFieldInput is Optional.Present)
            writer.name(g0_2.fCs(u6fcu6cdu6fc.`_ۨۚۋ`(5096))).also { SingleFieldInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.singleFieldInput) }
        if (value.stubInput2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubInputAdapter2.obj().nullable().optional().toJson(writer, adapters, value.stubInput2) }
        if (value.unsupportedReadInputC is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedReadAdapterC.obj().nullable().optional().toJson(writer, adapters, value.unsupportedReadInputC) }
        if (value.optionalPair is Optional.Present)
            writer.name(g0_2.fCs("")).also { OptionalPairAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionalPair) }
        if (value.unreadableInput is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnreadableAdapter.obj().nullable().optional().toJson(writer, adapters, value.unreadableInput) }
        if (value.unreadableInputE is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnreadableAdapterE.obj().nullable().optional().toJson(writer, adapters, value.unreadableInputE) }
        // Worked case: stubInput = Optional.Present(null) writes the key followed by JSON null
        // through nullable(), and StubInputAdapter is never called. Optional.Absent writes
        // neither.
        if (value.stubInput is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubInputAdapter.obj().nullable().optional().toJson(writer, adapters, value.stubInput) }
        if (value.optionalVariable is Optional.Present)
            writer.name(g0_2.fCs("")).also { OptionalVariableAdapter.obj().nullable().optional().toJson(writer, adapters, value.optionalVariable) }
        if (value.unsupportedInputG2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterG2.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputG2) }
        if (value.stubInput4 is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubInputAdapter4.obj().nullable().optional().toJson(writer, adapters, value.stubInput4) }
        if (value.unsupportedInput32 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter32.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput32) }
        if (value.unsupportedInputF2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterF2.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputF2) }
        if (value.unsupportedScalar is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedScalarAdapter.obj().nullable().optional().toJson(writer, adapters, value.unsupportedScalar) }
        if (value.unsupportedOutput is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedOutputAdapter.obj().nullable().optional().toJson(writer, adapters, value.unsupportedOutput) }
        if (value.stubInputD is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubAdapterD.obj().nullable().optional().toJson(writer, adapters, value.stubInputD) }
        if (value.throwingInput1 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter1.obj().nullable().optional().toJson(writer, adapters, value.throwingInput1) }
        if (value.throwingInput7 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter7.obj().nullable().optional().toJson(writer, adapters, value.throwingInput7) }
        if (value.unsupportedInputB is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterB.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputB) }
        if (value.unreadableInputF is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnreadableAdapterF.obj().nullable().optional().toJson(writer, adapters, value.unreadableInputF) }
        // UnsupportedAdapterOne.toJson always throws. If unsupportedInputOne is Present with a
        // non-null value, the key goes out, the delegate fails, and every property below is
        // skipped. With Present(null), nullable() writes null and the walk goes on.
        if (value.unsupportedInputOne is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterOne.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputOne) }
        if (value.unsupportedInput0 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter0.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput0) }
        if (value.unsupportedInputE2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterE2.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputE2) }
        if (value.unsupportedInput2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter2.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput2) }
        if (value.stubInput3 is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubInputAdapter3.obj().nullable().optional().toJson(writer, adapters, value.stubInput3) }
        if (value.stubInputB is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubAdapterB.obj().nullable().optional().toJson(writer, adapters, value.stubInputB) }
        if (value.unsupportedInput22 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter22.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput22) }
        if (value.unsupportedInput6 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapter6.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput6) }
        if (value.throwingInput3 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter3.obj().nullable().optional().toJson(writer, adapters, value.throwingInput3) }
        if (value.unsupportedInputA is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterA.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputA) }
        if (value.stubInputE is Optional.Present)
            writer.name(g0_2.fCs("")).also { StubAdapterE.obj().nullable().optional().toJson(writer, adapters, value.stubInputE) }
        if (value.unsupportedReadInputD is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedReadAdapterD.obj().nullable().optional().toJson(writer, adapters, value.unsupportedReadInputD) }
        if (value.throwingInput5 is Optional.Present)
            writer.name(g0_2.fCs("")).also { ThrowingAdapter5.obj().nullable().optional().toJson(writer, adapters, value.throwingInput5) }
        if (value.unsupportedInputC2 is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterC2.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputC2) }
        if (value.unsupportedInputE is Optional.Present)
            writer.name(g0_2.fCs("")).also { UnsupportedAdapterE.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInputE) }
        if (value.unsupportedInput is Optional.Present)
            // Like the lines around it, this key's name comes from a helper lookup, so the written
            // key cannot be seen in this line.
            writer.name(g0_2.fCs(_u6f5u6eau6fb_u6ce.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(5097))).also { UnsupportedAdapter.obj().nullable().optional().toJson(writer, adapters, value.unsupportedInput) }
        if (value.stubInputC is Optional.Present)
            writer.name(g0_2.fCs(_u6edu6d7.`_۴_ۍہۭۉۮۘ۫`(5098))).also { StubAdapterC.obj().nullable().optional().toJson(writer, adapters, value.stubInputC) }
        // This is the final property in the sequence. A new property needs its own Present check
        // and name call placed where its key should appear in the output.
        if (value.memoryCompanion is Optional.Present)
            writer.name(g0_2.fCs("")).also { MemoryCompanion.obj().nullable().optional().toJson(writer, adapters, value.memoryCompanion) }
    }
}
