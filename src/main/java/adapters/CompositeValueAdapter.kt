/*
 * Converts a CompositeValue to and from GraphQL response JSON. fromJson collects three fields in
 * whatever order the reader presents them, keeping each in a local until the loop ends, and then
 * builds the value. toJson writes the same three fields in a fixed order. The nested item goes
 * through CompositeItemAdapter, wrapped as a buffered object that may be null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.CompositeItem
import operations.CompositeValue

public object CompositeValueAdapter : Adapter<CompositeValue> {
    /**
     * Order matters here: selectName returns a position in this list, and fromJson maps positions
     * 0, 1 and 2 to the string, the int and the nested item.
     */
    private val FIELD_NAMES = listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeValue {
        var stringValue: String? = null
        var intValue: Int? = null
        var compositeItem: CompositeItem? = null
        // Any result from selectName other than a listed position ends the loop, so names that
        // never appear leave their locals null.
        while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> stringValue = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> intValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> compositeItem = CompositeItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stringValue!! throws NullPointerException when the string field never appeared, while
        // the int and the nested item may stay null.
        return CompositeValue(
            stringValue!!, intValue, compositeItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeValue) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
        writer.name(StringDecoder.decode(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intValue)
        writer.name(StringDecoder.decode(""))
        CompositeItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.compositeItem)
    }
}
