/*
 * Converts an ObjectData to and from JSON as an object with eight nullable fields: two nested
 * objects, a text wrapper, an id value and four booleans. fromJson matches each name to its index
 * in RESPONSE_NAMES and passes the value to the adapter for that index. toJson writes the same
 * eight fields in that index order. The object-level var state is shared by every call and is read
 * only in the branch for the first field.
 */
package adapters

import app.adapters.ScalarAdapterE
import app.adapters.TextWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FlagsRecord
import operations.ObjectData
import operations.SixIntsModel
import types.IdValue
import types.TextWrapper

object DetailsAdapter : Adapter<ObjectData> {
    /**
     * Shared mutable field of the singleton; 8602 equals 0x219a, so the xor test in fromJson gives
     * 0 and its block is skipped unless state has been changed by other code.
     */
    var state = 8602
    /**
     * A name's position in this list picks the branch in fromJson: 0 is flags, 1 sixInts, 2
     * textWrapper, 3 idValue, and 4 to 7 are the four booleans.
     */
    private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(""),
    StringDecoder3.decodeString(""), StringDecoder3.decodeString(""), StringDecoder3.decodeString(""),
            StringDecoder3.decodeString(""), StringDecoder3.decodeString(""),
            StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectData {
        var flags: FlagsRecord? = null
        var sixInts: SixIntsModel? = null
        var textWrapper: TextWrapper? = null
        var idValue: IdValue? = null
        var flag1: Boolean? = null
        var flag2: Boolean? = null
        var flag3: Boolean? = null
        var flag4: Boolean? = null

        // Each pass reads one name; a result outside 0..7 ends the object, and any field never
        // seen keeps its null default.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj() is called without buffering here, so FlagsAdapter reads the nested
                    // object straight from the stream.
                    flags = FlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Only runs when state no longer holds its initial value 0x219a
                    if ((state xor 0x219a) != 0) {
                        spin@ while (true) {
                            val current = state
                            when (current + 130) {
                                68 -> state = current * 111 % 68 xor 0x154c
                                208 -> {}
                                293 -> {
                                    state = current * 26
                                    state = state xor 0xc7e xor 0xc0f
                                    break@spin
                                }
                                487 -> {
                                    state = state xor 0xc7e xor 0xc0f
                                    break@spin
                                }
                                else -> continue@spin
                            }
                            while (true) {
                                state = state xor 0xba3
                            }
                        }
                    }
                }
                1 -> sixInts = SixIntsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the first two fields, these two are not wrapped in obj(), so their
                // adapters handle the raw JSON value themselves.
                2 -> textWrapper = TextWrapperAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> idValue = ScalarAdapterE.nullable().fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter already accepts JSON null, so no nullable() wrapper is
                // needed.
                4 -> flag1 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> flag2 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> flag3 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> flag4 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ObjectData(flags = flags, sixInts = sixInts, textWrapper = textWrapper, idValue = idValue,
                flag1 = flag1, flag2 = flag2, flag3 = flag3, flag4 = flag4)
    }

    /**
     * Writes all eight fields in the same order as RESPONSE_NAMES; null fields are still written,
     * as JSON null, so the output always holds eight names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectData) {
        writer.name(StringDecoder3.decodeString(""))
        FlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.flags)
        writer.name(StringDecoder3.decodeString(""))
        SixIntsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sixInts)
        writer.name(StringDecoder3.decodeString(""))
        TextWrapperAdapter.nullable().toJson(writer, customScalarAdapters, value.textWrapper)
        writer.name(StringDecoder3.decodeString(""))
        ScalarAdapterE.nullable().toJson(writer, customScalarAdapters, value.idValue)
        writer.name(StringDecoder3.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag1)
        writer.name(StringDecoder3.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag2)
        writer.name(StringDecoder3.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag3)
        writer.name(StringDecoder3.decodeString(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag4)
    }
    const val fieldCount = 8
}
