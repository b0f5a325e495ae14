/*
 * Reads and writes NamedItem: a required name plus details that ObjectListAdapter reads from the
 * same JSON object after a rewind. The details' fields share the object with the name instead of
 * being nested.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ObjectListAdapter
import operations.NamedItem
import unnamed.EncodedStringLookup
import unnamed.StringTable

object NamedItemAdapter : Adapter<NamedItem> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(EncodedStringLookup.decodeKey(11484)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedItem {
      var name: String? = null
      while (true) {
          // Index 0 stores the name; any other result ends the scan.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

// A missing name throws IllegalStateException before the details are read.
if (name == null) {
  throw IllegalStateException(decodeString(""))
}
// The fragment is read again from the start of the object.
reader.rewind()
 val details = ObjectListAdapter.fromJson(reader, customScalarAdapters)

      return NamedItem(
    name = name,
    details = details
)
  }

  /**
   * The details are written right after the name into the same object, mirroring how fromJson
   * reads them, and the object's start and end are left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedItem) {
      writer.name(decodeString(StringTable.decode(11484)))
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

ObjectListAdapter.toJson(writer, customScalarAdapters, value.details)
    }
}
