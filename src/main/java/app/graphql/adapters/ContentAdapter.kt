/*
 * Converts between JSON and PageBody. fromJson takes the typename in a first pass, then rewinds
 * and lets four part adapters each read the same object from the start. It keeps a part only when
 * the typename passes that part's possible-types check. toJson writes the typename, then every
 * non-null part into the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ContentAdapter : Adapter<PageBody> {
  private val NAMES: List<String> = listOf(StringDecoder2.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBody {
    var typename: String? = null
    var tripleData: TripleData? = null
    var section: Section? = null
    var pairValue: PairValue? = null
    var stringListHolder: StringListHolder? = null

    // Read the fields and initialize the model class
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException if the typename key never appeared, because each possible-types
    // check below needs it.
    checkNotNull(typename) {
      StringDecoder2.decode("")
        .toString()
    }
    // Each part is read again from the start, only when the typename matches its possible types
    reader.rewind()
    // True when the typename is in this part's set of possible types; otherwise tripleData stays
    // null. The sets are checked independently, so more than one part may be filled for one
    // typename.
    if (possibleTypes(StringDecoder2.decode("")).evaluate(
      customScalarAdapters.variables(),
      typename,
      )) {
      tripleData = CompositeDataAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes(StringDecoder2.decode("")).evaluate(
      customScalarAdapters.variables(),
      typename,
      )) {
      section = SectionAdapter3.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes(StringDecoder2.decode("")).evaluate(
      customScalarAdapters.variables(),
      typename,
      )) {
      pairValue = PairAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes(StringDecoder2.decode("")).evaluate(
      customScalarAdapters.variables(),
      typename,
      )) {
      stringListHolder = StringListHolderAdapter.fromJson(reader, customScalarAdapters)
    }

    return PageBody(
      typename = typename,
      tripleData = tripleData,
      section = section,
      pairValue = pairValue,
      stringListHolder = stringListHolder
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageBody,
  ) {
    // Neither begins nor ends an object, so the caller must already have one open, and the parts
    // write their fields into it next to the typename.
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.tripleData?.let { CompositeDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.section?.let { SectionAdapter3.toJson(writer, customScalarAdapters, it) }
    value.pairValue?.let { PairAdapter.toJson(writer, customScalarAdapters, it) }
    value.stringListHolder?.let { StringListHolderAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
