/*
 * Converts NullableValues, which has three optional fields (two ints and one string), to and from
 * JSON. fromJson loops over names until one falls outside the list. Each match is dispatched by
 * index to NullableIntAdapter or NullableStringAdapter, and any field that never appears stays
 * null. toJson always writes all three names, and the nullable adapters emit JSON null for null
 * values.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableValues

object NdOptionalAdapterAf : Adapter<NullableValues> {
    /**
     * Each name's position in this list is the index that selectName returns and the when branches
     * below handle: 0 for first, 1 for second, 2 for third.
     */
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))
    /**
     * This value lives on the singleton object, so every fromJson call and any code that assigns
     * it see the same value.
     */
    var decodeState = 6142

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableValues {
        var first: Int? = null
        var second: Int? = null
        var third: String? = null
        while (true) {
            // An index outside 0..2, meaning an unknown name or the end of the object, breaks the
            // loop. No field is required, so an empty object yields all three values as null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> first = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    second = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Never returns once decodeState differs from its initial value.
                    if ((decodeState xor 0x17FE) != 0) {
                        while (true) {
                            val state = decodeState
                            when (state + 52) {
                                88 -> decodeState = (state % 36) shr 93
                                261 -> while (true) {
                                    decodeState = decodeState xor 0x13A5
                                }
                                427 -> {
                                    decodeState = (state * 117) xor 0xEC6
                                    while (true) {
                                        decodeState = (decodeState shr 24) % 32
                                    }
                                }
                                534 -> while (true) {
                                    decodeState = (decodeState shr 24) % 32
                                }
                            }
                        }
                    }
                }
                2 -> third = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Values are passed on as read, with no !! checks, so a missing field and a JSON null both
        // become null.
        return NullableValues(
            first = first,
            second = second,
            third = third
        )
    }

    /**
     * Names are written in the same order as RESPONSE_NAMES, and each is followed by its value
     * through the matching nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableValues) {
        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name(StringDecoder3.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.third)
    }

    const val SIZE = 8
}
