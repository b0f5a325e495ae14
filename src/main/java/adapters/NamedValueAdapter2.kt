/*
 * Maps a NamedRecord to a JSON object with a required string label and a required nested object,
 * which StringObjectAdapter handles.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.NamedNestedResult
import operations.NamedRecord

object NamedValueAdapter2 : Adapter<NamedRecord> {
    /**
     * Index 0 is the label key and index 1 is the nested-object key. This matches the branches in
     * fromJson and the order in which toJson writes them.
     */
    private val FIELD_NAMES = listOf(
        SingleNullableStringAdapter.decodeString(""),
        SingleNullableStringAdapter.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedRecord {
        var  _ref : NamedNestedResult? = null
        var  label : String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) handles the nested object's braces and buffers its contents, so
                // StringObjectAdapter reads only the inner fields. The result becomes the record's
                // nested value.
                1 -> _ref = StringObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the label or the nested object is missing, !! throws NullPointerException, so the
        // JSON must carry both.
        return NamedRecord(label!!, _ref!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedRecord) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(SingleNullableStringAdapter.decodeString(""))
        StringObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.nested)
    }
}
