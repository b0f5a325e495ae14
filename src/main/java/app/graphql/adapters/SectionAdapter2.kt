/*
 * Converts between JSON and ElementEntry. fromJson reads the typename, then rewinds and hands the
 * whole object to ReferenceAdapter for the reference part, with no type check. toJson writes the
 * typename and then the reference fields into the same object, without opening or closing it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionAdapter2 : Adapter<ElementEntry> {
  private val NAMES: List<String> = listOf(StringDecoder2.decode(""))

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ElementEntry {
    var typename: String? = null

    // Read the fields and initialize the model class
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException if the typename key was absent; reference is never read in that
    // case.
    checkNotNull(typename) {
      StringDecoder2.decode("")
        .toString()
    }
    reader.rewind()
    val reference = ReferenceAdapter.fromJson(reader, customScalarAdapters)

    return ElementEntry(
      typename = typename,
      reference = reference
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ElementEntry,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ReferenceAdapter.toJson(writer, customScalarAdapters, value.reference)
  }
}
