/*
 * Maps a Wrapper to and from a JSON object with one optional nested field, which NameAdapter2
 * handles. Reading stops at the first selectName result other than 0 and gives Wrapper(null) when
 * the field is absent. Writing always emits the field name, followed by either null or the nested
 * object, and leaves the enclosing braces to the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SingleObjectAdapter : Adapter<Wrapper> {
    private val FIELD_NAMES = listOf(ItemRefWrapperAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper {
        var element1: Inner? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> element1 = NameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return Wrapper(element1)
            }
        }
    }

    fun writeWrapper(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper) {
        writer.name(ItemRefWrapperAdapter.decode("")); NameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.inner)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper) = writeWrapper(writer, customScalarAdapters, value)
}
