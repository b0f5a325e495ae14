/*
 * Converts RefValue3 to and from JSON: a required name plus details that ObjectListAdapter reads
 * from the same object after a rewind, so both share one flat object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ObjectListAdapter
import operations.RefValue3
import unnamed.BatchKeys
import unnamed.EncodedStringLookup

object TitledValueAdapter : Adapter<RefValue3> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(BatchKeys.decode(11484)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefValue3 {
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

      return RefValue3(
    name = name,
    details = details
)
  }

  /**
   * The name is written first, then the details' fields go into the same object; opening and
   * closing it is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefValue3) {
      writer.name(decodeString(EncodedStringLookup.decode(11484)))
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

ObjectListAdapter.toJson(writer, customScalarAdapters, value.details)
    }
}
