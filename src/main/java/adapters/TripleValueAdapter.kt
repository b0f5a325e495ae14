/*
 * Maps a TripleValue to a JSON object with three required fields: two strings, plus one value of
 * any JSON shape handled by AnyAdapter. fromJson fills the three slots by name index in whatever
 * order they arrive, then insists all three are present. writeValue writes them in index order
 * into the caller's open object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.TripleValue

object TripleValueAdapter : Adapter<TripleValue> {
    private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripleValue {
        // Index 0 fills p2, index 1 fills p1 and index 2 fills pT. They are passed to the
        // constructor in that order, which is also the order writeValue uses for first, second and
        // third.
        var p2: String? = null
        var p1: String? = null
        var pT: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> p2 = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> p1 = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter takes whatever JSON value is there, whether a map, list, number or
                // string.
                2 -> pT = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws if its field never appeared in the object, so a TripleValue is built only
        // when all three were read.
        return TripleValue(
            p2!!,
            p1!!,
            pT!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripleValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripleValue
    ) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.third)
    }
}
