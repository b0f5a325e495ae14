/*
 * Maps an object that carries an id field plus other content to IdentifiedItem. fromJson reads the
 * id, requires it, rewinds and hands the whole object to AnyWithObjectAdapter. writeValue writes
 * the id and then delegates the rest.
 */
package adapters

import app.graphql.adapters.AnyWithObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.IdentifiedItem
import unnamed.BatchKeys
import unnamed.EventStrings

object IdentifiedAdapter : Adapter<IdentifiedItem> {
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString(EventStrings.decode(11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedItem {
    var id: String? = null
    while (true) {
      when (reader.selectName(names)) {
        // Any selectName result other than 0 ends the scan, so only the id field is taken here.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id throws IllegalStateException.
    check(id != null) { SingleNullableStringAdapter.decodeString("") }
    reader.rewind()
    // Unlike the type-checked adapters, item is always parsed here; there is no possibleTypes
    // guard.
    var p = AnyWithObjectAdapter.fromJson(reader, customScalarAdapters)
    return IdentifiedItem(id = id, item = p)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedItem) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IdentifiedItem) {
    writer.name(SingleNullableStringAdapter.decodeString(BatchKeys.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // item is written without a null check, into the same open object as the id.
    AnyWithObjectAdapter.toJson(writer, customScalarAdapters, value.item)
  }
}
