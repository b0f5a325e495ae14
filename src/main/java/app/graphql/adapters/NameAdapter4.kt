/*
 * Converts NameData2 to and from a JSON object with one required string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter4 : Adapter<NameData2> {
    private val FIELD_NAMES = listOf(j7.EVV(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData2 {
        var name: String? = null
        // The loop stops when selectName reports no further names; names not in FIELD_NAMES are
        // skipped rather than read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is required: if no matching name appears in the object, !! throws
        // NullPointerException instead of returning a default.
        return NameData2(name!!)
    }

    /**
     * Emits one name/value pair with no braces, so it only forms valid JSON inside an object the
     * caller opened.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData2) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NameData2) {
        writeValue(writer, adapters, value)
    }
}
