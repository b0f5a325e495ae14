/*
 * Reads and writes a NamedValue, which joins a typename with ProfileFields data drawn from the
 * same JSON object. The typename is read first. Then the reader is rewound so that
 * ProfileFieldsAdapter parses the object from its start. No type condition applies, so the
 * ProfileFields part is always read and always written.
 */
package adapters

import app.graphql.adapters.ProfileFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.NamedValue
import unnamed.StringPool
import unnamed.StringTable

object NamedValueAdapter : Adapter<NamedValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedValue {
        var __typename: String? = null
        // Only the typename is kept here; selectName skips other fields and gives -1 once the
        // object ends.
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename stops parsing here with an IllegalStateException.
        check(__typename != null) { StringDecoder3.decodeString("") }

        // The fragment fields are read from the same object again
        reader.rewind()
        // profileFields is required, so an error inside ProfileFieldsAdapter fails the whole
        // NamedValue.
        val profileFields = ProfileFieldsAdapter.fromJson(reader, customScalarAdapters)

        return NamedValue(
    __typename = __typename,
    profileFields = profileFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedValue) = write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedValue) {
        // Only fields are written; the caller opens and closes the object that holds them.
        writer.name(StringDecoder3.decodeString(StringTable.lookup(11484)))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The ProfileFields fields follow the typename in the same object and are never
            // skipped.
            ProfileFieldsAdapter.toJson(writer, customScalarAdapters, value.profileFields)
    }

    private val SELECTION_NAMES = listOf(StringDecoder3.decodeString(StringPool.lookup(11484)))
}
