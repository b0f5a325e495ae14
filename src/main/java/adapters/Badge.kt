/*
 * Converts a ListWrapper to and from Apollo JSON. The object has one response field, whose value
 * is a list of MultiFragment objects. Both directions pass that list through MultiFragmentAdapter
 * wrapped with obj(true) and list().
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import operations.ListWrapper
import operations.MultiFragment

object Badge : Adapter<ListWrapper> {
    private val RESPONSE_NAMES = listOf(StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListWrapper {
        var label: List<MultiFragment>? = null
        // The loop continues only while selectName returns index 0, the single listed name. Any
        // other result, including the end of the object, stops it, so a repeated key leaves the
        // last list read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            label = MultiFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        }
        // label!! throws when the field never appeared, which makes the list a required field.
        return ListWrapper(
            label = label!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListWrapper) {
        writer.name(StringDecoder3.decodeString(""))
        MultiFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.label)
    }

    const val SIZE = 8
}
