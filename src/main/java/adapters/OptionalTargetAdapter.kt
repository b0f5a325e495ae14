/*
 * Reads and writes FragmentA, an object with one field holding an optional nested object parsed by
 * TitledValueAdapter3. If the field is absent or null, handle is null; a null handle is written as
 * JSON null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentA
import operations.HandleResult

object OptionalTargetAdapter : Adapter<FragmentA> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentA {
        var handle: HandleResult? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Unlike the adapters here that use obj(true), this obj() does not buffer, so
                // TitledValueAdapter3 reads the stream directly.
                0 -> handle = TitledValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FragmentA(handle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentA) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        TitledValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
}
