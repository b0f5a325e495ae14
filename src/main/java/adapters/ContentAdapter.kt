/*
 * Converts ContentData to and from GraphQL response JSON. fromJson reads the one selected field
 * into typename and throws if it is missing. It then rewinds the reader and lets LinkAdapter and
 * ChildLinkAdapter each read the object again, but only when typename passes that fragment's type
 * condition. writeValue writes the typename field and then the fields of each non-null fragment,
 * and toJson only forwards to it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ContentChildData
import operations.ContentData
import operations.ContentLinkData
import unnamed.StringDecoderB

object ContentAdapter : Adapter<ContentData> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoder3.decodeString(StringDecoderB.lookup(11484)),
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentData {
    var typename: String? = null
    var link: ContentLinkData? = null
    var child: ContentChildData? = null
    // The loop runs only while the next key matches the single selected name. If that key repeats,
    // the later value overwrites typename.
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing type field stops parsing here, before any fragment is read, because every type
    // condition below is tested against typename.
    if (typename == null) {
      throw IllegalStateException(StringDecoder3.decodeString("").toString())
    }
    // Each fragment is parsed again from the start of the object when its type condition matches
    reader.rewind()
    // evaluate is true when typename is one of the types given to possibleTypes. For an object of
    // any other type, link stays null.
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      link = LinkAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      child = ChildLinkAdapter.fromJson(reader, customScalarAdapters)
    }
    return ContentData(
      typename = typename,
      link = link,
      child = child
    )
  }


  /**
   * Writes fields only, with no beginObject or endObject, so the caller must already have opened
   * the enclosing object.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentData,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderB.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment writes nothing. A present fragment adds its fields to the same object, after
    // the typename.
    if (value.link != null) {
      LinkAdapter.toJson(writer, customScalarAdapters, value.link)
    }
    if (value.child != null) {
      ChildLinkAdapter.toJson(writer, customScalarAdapters, value.child)
    }

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
