/*
 * Decodes ItemWithEntry by first scanning for its one listed field. It then uses that value as a
 * type name to decide which of two fragment adapters also read the same object. Each fragment read
 * starts after a rewind, so both see every field, and a fragment whose type condition fails stays
 * null. Writing emits id, then appends only the fragments that are present.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ResultAdapter : Adapter<ItemWithEntry> {
  private val fieldNames: List<String> = listOf(
      StringDecoder2.decode(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemWithEntry {
    var id: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Without id there is no type name to test, so decoding stops here with IllegalStateException.
    check(id != null) {
      StringDecoder2.decode("")
    }
    reader.rewind()

    // evaluate is true when id is among the listed possible types, so a value of any other type
    // yields null instead of a parse attempt.
    val namedValue =
        if (possibleTypes(StringDecoder2.decode("")).evaluate(
        customScalarAdapters.variables(), id))
    NamedValueAdapter.fromJson(reader, customScalarAdapters)
           else null


    // The first fragment read moved the reader forward, and this rewind gives the second one a
    // fresh start from the object's first field.
    reader.rewind()

    val extra =
        if (possibleTypes(StringDecoder2.decode("")).evaluate(
        customScalarAdapters.variables(), id))
    SingleValueAdapter.fromJson(reader, customScalarAdapters)
           else null


    return ItemWithEntry(
      id = id,
      namedValue = namedValue,
      extra = extra,
    )
  }

  public fun writeResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemWithEntry,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // A null fragment adds nothing, so the written object holds id plus the fields of only those
    // fragments that are set.
    if (value.namedValue != null) {
      NamedValueAdapter.toJson(writer, customScalarAdapters, value.namedValue)
    }
    if (value.extra != null) {
      SingleValueAdapter.toJson(writer, customScalarAdapters, value.extra)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemWithEntry,
  ) {
    writeResult(writer, customScalarAdapters, value)
  }
}
