/*
 * Reads a Header from one object that holds both a justification string and the fields
 * ItemRefAdapter needs, making two passes over that object. toJson writes justification and then
 * lets ItemRefAdapter add its fields to the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HeaderAdapter : Adapter<Header> {
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Header {
    var justification: String? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      justification = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing justification is reported as an IllegalStateException rather than being left null.
    val justification_ = justification ?: throw IllegalStateException(FlagsFieldsAdapter.decode(""))

    // Rewind so the item adapter reads the same object again
    reader.rewind()
    val item = ItemRefAdapter.fromJson(reader, customScalarAdapters)
    return Header(justification = justification_, item = item)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Header) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.justification)
    ItemRefAdapter.toJson(writer, customScalarAdapters, value.item)
  }
}
