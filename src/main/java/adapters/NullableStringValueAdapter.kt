/*
 * Maps a one-field JSON object to a NullableValueHolder whose single string may be null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NullableValueHolder

object NullableStringValueAdapter : Adapter<NullableValueHolder> {
    private val responseNames = listOf(r2_2.fBA(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableValueHolder {
        var name: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // NullableStringAdapter accepts JSON null, so an explicit null and an absent field
                // both give a null name.
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NullableValueHolder(name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableValueHolder) {
        writer.name(r2_2.fBA(""))
        // The field is written even when name is null, which produces an explicit null value
        // instead of leaving the field out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    }

}
