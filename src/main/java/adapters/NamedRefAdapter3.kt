/*
 * Reads and writes NamedRefValue as a JSON object with two fields: a string stored in name and a
 * nested object, parsed by NameOnlyAdapter, stored in ref. selectName reports which listed name
 * came next, so the fields may arrive in either order, and the loop ends when no further listed
 * field is found.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.NameOnly
import operations.NamedRefValue

object NamedRefAdapter3 : Adapter<NamedRefValue> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedRefValue {
        var name: String? = null
        var refValue: NameOnly? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes NameOnlyAdapter handle the braces around the nested object.
                1 -> refValue = NameOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; a missing one leaves its variable null, and !! then throws
        // NullPointerException.
        return NamedRefValue(name!!, refValue!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedRefValue) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NameOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.ref)
    }
}
