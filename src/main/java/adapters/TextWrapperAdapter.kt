/*
 * Maps FieldRefValue to and from a JSON object with a single required string field.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FieldRefValue

object TextWrapperAdapter : Adapter<FieldRefValue> {
    private val FIELD_NAMES: List<String> = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRefValue {
        var value: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter does not accept a JSON null. If the field is missing, value stays
                // null and value!! throws NullPointerException.
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FieldRefValue(
                    value = value!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldRefValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // value is a non-null String, so it is always written as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
}
