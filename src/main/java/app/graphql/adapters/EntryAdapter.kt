/*
 * Converts Entry to and from JSON. Reading scans for the one listed field to fill id, then rewinds
 * and hands the same object to TwoStringAdapter for payload. Writing emits the name and id, then
 * lets TwoStringAdapter append its own fields. toJson only forwards to writeEntry, which writes no
 * braces, so the caller must already have opened the object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EntryAdapter : Adapter<Entry> {
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
    var id: String? = null

    while (true) {
      // selectName gives the position of the current name within fieldNames, and any other result
      // ends the scan.
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing id fails here with IllegalStateException before any payload is read.
    check(id != null) {
      StringDecoder2.decode("")
    }
    // Returns to the object's start so TwoStringAdapter sees every field, including the one just
    // consumed.
    reader.rewind()

    val payload = TwoStringAdapter.fromJson(reader, customScalarAdapters)


    return Entry(
      id = id,
      payload = payload,
    )
  }

  public fun writeEntry(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entry,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    TwoStringAdapter.writeTo(writer, customScalarAdapters, value.payload)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entry,
  ) {
    writeEntry(writer, customScalarAdapters, value)
  }
}
