/*
 * Reads and writes IdValue as a JSON object with a single required string field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.IdValue

object StringIdAdapter : Adapter<IdValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
        var idValue: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field leaves idValue null, and !! then throws NullPointerException instead of
        // building an IdValue.
        return IdValue(idValue!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
