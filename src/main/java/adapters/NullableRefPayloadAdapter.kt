/*
 * Maps a JSON object to NamedRefPayload and back; the object holds a required string and a nested
 * object that may be JSON null. Reading accepts the fields in either order and stops when
 * selectName finds no further listed name. Writing emits the string first and the nested value
 * second.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NamedRefPayload
import operations.OptionalText

object NullableRefPayloadAdapter : Adapter<NamedRefPayload> {
    private val fieldNames = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedRefPayload {
        var name: String? = null
        var payload: OptionalText? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null payload; any other value goes to
                // OptionalTextAdapter3 through obj().
                1 -> payload = OptionalTextAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only name is checked with !!, so a missing payload field gives the same null as an
        // explicit JSON null.
        return NamedRefPayload(name!!, payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedRefPayload) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // A null text is written as JSON null rather than left out.
        OptionalTextAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.text)
    }
}
