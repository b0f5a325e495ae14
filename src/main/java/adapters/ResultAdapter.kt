/*
 * Maps PairRef to and from a three-field JSON object. The fields are an enum code parsed from its
 * raw string, an optional nested name object and a required string label. fromJson collects the
 * fields in whatever order they arrive and builds PairRef at the end. toJson writes them in code,
 * name, label order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NullableNameData
import operations.PairRef
import types.ResultCode
import unnamed.StringDecoderC
import unnamed.StringDecoderD
import unnamed.EventStrings

object ResultAdapter : Adapter<PairRef> {
    /**
     * The positions in this list decide the branches below: 0 fills code, 1 fills nameData and 2
     * fills label.
     */
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(StringDecoderC.lookup(11485)), SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(StringDecoderC.lookup(11484)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairRef {
        var code: ResultCode? = null
        var nameData: NullableNameData? = null
        var label: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // ReadStringHelper reads the raw string and ResultCode.fromRawValue maps it to a
                // constant. toJson writes rawValue back, so a round trip keeps the code only if
                // fromRawValue maps rawValue to the same constant.
                0 -> code = ResultCode.fromRawValue(ReadStringHelper.readString(reader, SingleNullableStringAdapter.decodeString(EventStrings.lookup(11480)), customScalarAdapters, SingleNullableStringAdapter.decodeString("")))
                // obj() is called without buffering here. nullable() lets a JSON null become a
                // null nameData.
                1 -> nameData = NullableNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // code and label are required. If either is absent, the !! in the return throws
                // NullPointerException.
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PairRef(
                    code = code!!,
                    nameData = nameData,
                    label = label!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairRef) {
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderD.lookup(11485)))
        val resultCode = value.code
        // The enum is written as its raw string, the same form that fromJson parses.
        writer.value(resultCode.rawValue)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NullableNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nameData)
        writer.name(SingleNullableStringAdapter.decodeString(StringDecoderC.resolve(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
