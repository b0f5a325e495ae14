/*
 * Turns an OptionalFieldsInput into the fields of a JSON object, one key for each property the
 * caller has marked Present, and throws on any read. Each property is checked in a fixed sequence
 * and written as a name followed by its value, so keys appear in the output in the order of these
 * blocks. Boolean flags go through NullableBooleanAdapter, other values use their own scalar
 * adapters wrapped in nullable(), and one nested object uses obj(). The method writes no braces,
 * so the caller must open and close the enclosing object around it.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.OptionalFieldsInput
import unnamed.BatchKeys
import unnamed.StringDecoderC
import unnamed.StringDecoderD

// Input type: OptionalFieldsInput
object OptionalFieldsInputAdapter : Adapter<OptionalFieldsInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsInput {
        // Parsing this input is never attempted; JsonErrors.fail supplies the error that is
        // thrown.
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(BatchKeys.errorKey(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalFieldsInput,
    ) {
        // Example: with only firstFlag = Present(true) and scalarValue = Present(null), the output
        // holds two keys. This one gets true, the scalarValue key gets null, and every Absent
        // property contributes nothing.
        if (value.firstFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            // NullableBooleanAdapter already accepts null, so unlike the non-boolean fields it
            // gets no extra nullable(). optional() unwraps the Present value before writing it.
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.firstFlag)
        }
        if (value.secondFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.secondFlag)
        }
        if (value.stringBacked is Optional.Present) {
            writer.name(StringDecoder.decryptString(StringDecoderD.entry(0x1349)))
            // nullable() writes JSON null for Present(null) without calling StringBackedAdapter,
            // so from this call that adapter only receives non-null values.
            StringBackedAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.stringBacked)
        }
        if (value.scalarF is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            ScalarAdapterF.nullable().optional().toJson(writer, customScalarAdapters, value.scalarF)
        }
        if (value.stringBackedC is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            StringBackedAdapterC.nullable().optional().toJson(writer, customScalarAdapters, value.stringBackedC)
        }
        // Each block is independent: setting or clearing one property never changes whether
        // another key is written.
        if (value.scalar4 is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            ScalarAdapter4.nullable().optional().toJson(writer, customScalarAdapters, value.scalar4)
        }
        if (value.stringScalar is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            StringScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.stringScalar)
        }
        if (value.thirdFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.thirdFlag)
        }
        if (value.scalar2 is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            ScalarAdapter2.nullable().optional().toJson(writer, customScalarAdapters, value.scalar2)
        }
        // The name is written before the adapter runs, so an exception inside the value adapter
        // leaves a dangling key in the writer.
        if (value.wrappedScalar is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            WrappedScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.wrappedScalar)
        }
        if (value.fourthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.fourthFlag)
        }
        if (value.fifthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.fifthFlag)
        }
        if (value.sixthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.sixthFlag)
        }
        if (value.seventhFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.seventhFlag)
        }
        if (value.sneakyWriter is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            // nullable() wraps obj(), so Present(null) writes plain null instead of an empty
            // object. A non-null value gets a child object that obj() opens, fills through
            // SneakyWriterAdapter and closes.
            SneakyWriterAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.sneakyWriter)
        }
        if (value.eighthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.eighthFlag)
        }
        // Present is tested on the property itself, not on its inner value, so a property
        // explicitly set to null still gets its key.
        if (value.scalarValue is Optional.Present) {
            writer.name(StringDecoder.decryptString(StringDecoderD.text(0x134B)))
            ScalarValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.scalarValue)
        }
        if (value.wrappedString is Optional.Present) {
            writer.name(StringDecoder.decryptString(StringDecoderC.stringAt(0x134C)))
            WrappedStringAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.wrappedString)
        }
        if (value.ninthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.ninthFlag)
        }
        if (value.wrappedStringB is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            WrappedStringAdapterB.nullable().optional().toJson(writer, customScalarAdapters, value.wrappedStringB)
        }
        if (value.tenthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.tenthFlag)
        }
        if (value.eleventhFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.eleventhFlag)
        }
        // After the last block the method returns without ending the object, leaving that to
        // whatever began it.
        if (value.twelfthFlag is Optional.Present) {
            writer.name(StringDecoder.decryptString(""))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.twelfthFlag)
        }
    }
}
