/*
 * Converts Record to and from JSON. It reads the one listed field as id, then rewinds and parses
 * the same object again as an Item through ItemAdapter. On write, id goes first and
 * ItemAdapter.writeItem appends the Item's fields into the same object, so both share a single
 * pair of braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecordAdapter2 : Adapter<Record> {
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Record {
    var id: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing id stops decoding with IllegalStateException, and the Item is never attempted.
    check(id != null) {
      StringDecoder2.decode("")
    }
    // Rewinding lets ItemAdapter start from this object's first field rather than from wherever
    // the id scan stopped.
    reader.rewind()

    val item = ItemAdapter.fromJson(reader, customScalarAdapters)


    return Record(
      id = id,
      item = item,
    )
  }

  public fun writeRecord(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Record,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // writeItem writes no braces of its own, so its fields land in the object that holds id.
    ItemAdapter.writeItem(writer, customScalarAdapters, value.item)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Record,
  ) {
    writeRecord(writer, customScalarAdapters, value)
  }
}
