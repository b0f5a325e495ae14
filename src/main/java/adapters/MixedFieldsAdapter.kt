/*
 * Reads and writes a FragmentB as a JSON object with two required strings and a third value of any
 * JSON type. The third value's key is built by passing a lookup-table entry through decodeString.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentB
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA

object MixedFieldsAdapter : Adapter<FragmentB> {
    /**
     * The third key comes from table entry 11489 and must stay at index 2 so that it matches the
     * AnyAdapter branch.
     */
    private val FIELD_NAMES = listOf(
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString(StringDecoderA.entryAt(11489))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentB {
        var  name : String? = null
        var  type : String? = null
        var  __typename : Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps whatever JSON arrives, whether scalar, list or map, and stores
                // it unchanged as the third field.
                2 -> __typename = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException when its key never appeared, so all three keys are
        // required.
        return FragmentB(name!!, type!!, __typename!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentB) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        // The third value is written from value.data under a key taken from EncodedStringLookup at
        // index 11489.
        writer.name(SingleNullableStringAdapter.decodeString(EncodedStringLookup.lookup(11489)))
        AnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
}
