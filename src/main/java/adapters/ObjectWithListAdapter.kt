/*
 * Maps an ObjectWithListValue to and from a JSON object with two optional fields, a
 * ConditionalField object and a nullable list of nullable NullableRefPayload objects. fromJson
 * takes them in any order; writeValue, to which toJson delegates, writes both names in
 * RESPONSE_NAMES order, each with its value or null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ConditionalField
import operations.NullableRefPayload
import operations.ObjectWithListValue

class ObjectWithListAdapter private constructor() : Adapter<ObjectWithListValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWithListValue {
        var ifCondition: ConditionalField? = null
        var items: List<NullableRefPayload?>? = null

        var i: Int
        // The also call stores the selectName result in i, so indices 0 and 1 keep the loop going
        // and the when dispatches on that same value; anything else ends reading.
        while (reader.selectName(RESPONSE_NAMES).also { i = it } == 0 || i == 1) {
            when (i) {
                0 -> {
                    ifCondition = ConditionalFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    items = NullableRefPayloadAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
            }
        }

        // With both fields nullable, an empty object yields two nulls.
        return ObjectWithListValue(ifCondition = ifCondition, items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWithListValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWithListValue) {
        writer.name(r2_2.fBA(""))
        ConditionalFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ifCondition)
        writer.name(r2_2.fBA(""))
        NullableRefPayloadAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    companion object {
        val instance = ObjectWithListAdapter()
        /**
         * The order here must match the when branches in fromJson, index 0 then index 1.
         */
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""), r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
