/*
 * Holds one required nested object in a PairOther. That object is read and written by
 * NamedNodeAdapter2 through a buffered object adapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import operations.ObjectRecord
import operations.PairOther

object  WrapperObjectAdapter : Adapter<PairOther> {
    private val FIELD_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairOther {
        var  _ref : ObjectRecord? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) handles the nested object's braces and buffering, so NamedNodeAdapter2
                // reads only the inner fields.
                0 -> _ref = NamedNodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! throws NullPointerException if the key never appeared, so the nested object is
        // required.
        return PairOther(_ref!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairOther) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        NamedNodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.record)
    }
}
