/*
 * Maps MediaLinkData, which holds one required string, to and from JSON. fromJson reads it through
 * StringAdapter and insists that it was present. toJson writes the name and string back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.MediaLinkData

public object StringValueAdapter2 : Adapter<MediaLinkData> {
    private val FIELD_NAMES = listOf(StringDecoder.decode(""))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaLinkData {
        var stringValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter expects a JSON string here; nullable alternatives are not used for
                // this field.
                0 -> stringValue = StringAdapter.fromJson(reader, customScalarAdapters)
            
                else -> break
            }
        }
        // stringValue!! throws NullPointerException when the name never matched, so a missing
        // string fails the whole parse.
        return MediaLinkData(
            stringValue = stringValue !!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaLinkData) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
}
