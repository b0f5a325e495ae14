/*
 * Maps a FragmentOne2 that holds one optional string to and from JSON. fromJson keeps the value
 * read under its single name and yields null when that name is absent or its JSON value is null.
 * toJson always writes the name, followed by the string or null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentOne2
import unnamed.EncodedStringLookup
import unnamed.StringPool

public object NullableStringValueAdapter2 : Adapter<FragmentOne2> {
    private val FIELD_NAMES = listOf(StringDecoder.decode(EncodedStringLookup.lookup(11488)))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentOne2 {
        var stringValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used
                // for required strings elsewhere in this package.
                0 -> stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            
                else -> break
            }
        }
        return FragmentOne2(
            stringValue = stringValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentOne2) {
        writer.name(StringDecoder.decode(StringPool.lookup(11488)))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
}
