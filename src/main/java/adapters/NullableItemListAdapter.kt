/*
 * Maps a NullableItemListValue to and from a JSON object with one field, a list of Flag objects
 * read through FlagAdapter. toJson delegates to writeValue, which writes the field name and then
 * the list.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.Flag
import operations.NullableItemListValue

class NullableItemListAdapter private constructor() : Adapter<NullableItemListValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableItemListValue {
        var items: List<Flag?>? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The outer nullable() accepts a JSON null for the whole list and the inner one a null
            // element, so an array with a null entry keeps that entry as null.
            items = FlagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }

        // There is no !! here: a missing field simply leaves items null.
        return NullableItemListValue(items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableItemListValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableItemListValue) {
        writer.name(r2_2.fBA(""))
        FlagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    companion object {
        val instance = NullableItemListAdapter()
        private val RESPONSE_NAMES = listOf(r2_2.fBA(""))
         const val defaultSize: Int = 8
    }
}
