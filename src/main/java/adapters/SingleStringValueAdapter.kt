/*
 * Reads and writes a NullableRefValue as an object that holds one required string.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableRefValue
import unnamed._u6dcu6f7u6d9u6c1u6f9
import unnamed._u6edu6d7

object SingleStringValueAdapter : Adapter<NullableRefValue> {
    private val responseNames = listOf(r2_2.fBA(_u6dcu6f7u6d9u6c1u6f9.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(11486)))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableRefValue {
        var name: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // StringAdapter does not accept JSON null, so a null value fails here instead of
                // reaching the constructor.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, name stays null and the !! throws NullPointerException.
        return NullableRefValue(name = name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableRefValue) {
        writer.name(r2_2.fBA(_u6edu6d7.`_ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲`(11486)))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

}
