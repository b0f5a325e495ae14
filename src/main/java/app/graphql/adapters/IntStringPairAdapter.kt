/*
 * Maps IntStringData to and from a JSON object holding an optional number and an optional text.
 * Every field goes through a nullable scalar adapter, so reading never fails on an absent or null
 * field, and an empty object yields IntStringData(null, null). Writing always emits both names and
 * writes null where a value is missing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.BatchKeys
import unnamed.StringDecoderC

object IntStringPairAdapter : Adapter<IntStringData> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(BatchKeys.entry(11517)), ItemRefWrapperAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntStringData {
        var element1: Int? = null
        var element2: String? = null
        while (true) {
            // Index 0 is the number and index 1 the text. A field seen twice keeps its last value,
            // so two number fields holding 1 and then 2 read as 2.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> element2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return IntStringData(element1, element2)
            }
        }
    }

    fun writePair(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntStringData) {
        writer.name(ItemRefWrapperAdapter.decode(StringDecoderC.entry(11517))); NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name(ItemRefWrapperAdapter.decode("")); NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntStringData) = writePair(writer, customScalarAdapters, value)
}
