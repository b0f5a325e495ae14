/*
 * Maps FragmentA2 to and from a JSON object with a required title and an optional subtitle.
 * Reading a title can also run a branch that rewrites guardCounter. guardCounter is a field of
 * this object, so its value carries over between all parse calls.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentA2

object StringPairAdapter2 : Adapter<FragmentA2> {
    @JvmField
    var guardCounter = 3200
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentA2 {
        var title: String? = null
        var subtitle: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only entered once guardCounter has been set below its initial value.
                    if (guardCounter <= 3199) {
                        while (true) {
                            val current = guardCounter
                            val shifted = current + 39
                            // The loop breaks only when the value read is 99, because 99 + 39 =
                            // 138. guardCounter then becomes 99 % 107 = 99, and 99 xor 0x125c =
                            // 4671.
                            if (shifted != 71) {
                                if (shifted != 138) {
                                    continue
                                }
                                guardCounter = current % 107 xor 0x125c
                                break
                            }
                            while (true) {
                                guardCounter = guardCounter + current + current + current
                            }
                        }
                    }
                }
                // subtitle may be null. If title never appears, title!! in the return throws
                // NullPointerException.
                1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FragmentA2(
                    title = title!!,
                    subtitle = subtitle
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentA2) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // A null subtitle is written as a JSON null, so both field names always appear in the
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
}
