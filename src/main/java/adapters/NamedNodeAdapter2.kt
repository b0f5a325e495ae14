/*
 * Reads and writes an ObjectRecord, which pairs a typename with ListHolder fields taken from the
 * same JSON object. Parsing reads the typename first. It then rewinds and lets ListHolderAdapter
 * read the object again from its first field. Unlike the conditional adapters, there is no type
 * check, so the ListHolder part is always parsed and always written.
 */
package adapters

import app.graphql.adapters.ListHolderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.ObjectRecord
import unnamed.BatchKeys
import unnamed.EventStrings

object NamedNodeAdapter2 : Adapter<ObjectRecord> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectRecord {
        var __typename: String? = null
        // The loop keeps only the typename; selectName skips other fields and returns -1 at the
        // end of the object.
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without a typename fails here with an IllegalStateException before the
        // fragment is read.
        check(__typename != null) { StringDecoder3.decodeString("") }

        // The fragment fields are read from the same object again
        reader.rewind()
        // listHolder is not nullable, so any failure inside ListHolderAdapter ends the whole
        // parse.
        val listHolder = ListHolderAdapter.fromJson(reader, customScalarAdapters)

        return ObjectRecord(
    __typename = __typename,
    listHolder = listHolder,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectRecord) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectRecord) {
        // The typename goes first, and then the ListHolder fields are added to the same object
        // that the caller opened.
        writer.name(StringDecoder3.decodeString(EventStrings.decode1(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No null check is needed because listHolder is always present.
            ListHolderAdapter.toJson(writer, customScalarAdapters, value.listHolder)
    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(BatchKeys.decode3(11484)))
}
