/*
 * Holds a single optional nested object in a NullableRefHolder. That object is read and written by
 * ConditionalPairAdapter2 through a buffered object adapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NullableRefHolder
import operations.RefValue2

object NullableRefAdapter : Adapter<NullableRefHolder> {
    private val FIELD_NAMES = listOf(SingleNullableStringAdapter.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableRefHolder {
        var  _pair : RefValue2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() turns a JSON null into a null pair instead of passing it on to the
                // object adapter. If the key is absent, the pair also stays null.
                0 -> _pair = ConditionalPairAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableRefHolder(_pair)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableRefHolder) {
        writer.name(SingleNullableStringAdapter.decodeString(""))
        // A null pair is written as JSON null, so the key is always present in the output.
        ConditionalPairAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.pair)
    }
}
