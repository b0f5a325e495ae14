/*
 * Reads and writes a ResultWrapper around one optional ContentData, parsed by ContentAdapter as a
 * buffered object that may be null. fromJson returns a wrapper with null content when the name is
 * missing or null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.ContentData
import operations.ResultWrapper

public object ResultWrapperAdapter : Adapter<ResultWrapper> {
    private val FIELD_NAMES = listOf(StringDecoder.decode(""))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultWrapper {
        var contentData: ContentData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Because of obj(true), ContentAdapter receives a reader over the fully buffered
                // object, which allows it to rewind within that object.
                0 -> contentData = ContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            
                else -> break
            }
        }
        return ResultWrapper(
            contentData = contentData 
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultWrapper) {
        // The name is always written, followed by the content object or a JSON null.
        writer.name(StringDecoder.decode(""))
        ContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentData)
    }
}
