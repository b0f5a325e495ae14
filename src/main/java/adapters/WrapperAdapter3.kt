/*
 * Converts a Wrapper3 to and from JSON as an object with one nullable field holding a
 * SingleParent, handing it to SingleFragmentAdapter in both directions.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.SingleParent
import operations.Wrapper3

object WrapperAdapter3 : Adapter<Wrapper3> {
    private val RESPONSE_NAMES =  listOf(StringDecoder3.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper3 {
        var parent: SingleParent? = null

        // Any selectName result other than 0 ends reading; parent stays null when the field is
        // absent.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, so SingleFragmentAdapter can rewind over
                // it; nullable() turns JSON null into a null parent.
                0 -> parent = SingleFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Wrapper3(parent = parent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper3) {
        writer.name(StringDecoder3.decodeString(""))
        SingleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.parent)
    }
    const val fieldCount = 8
}
