/*
 * Converts EntityData to and from GraphQL response JSON, using one typename field and three
 * optional fragments. fromJson must find typename first and throws without it. After that it
 * rewinds the reader once per fragment, so NamedIntAdapter, EntityLinkAdapter and
 * EntityChildAdapter each read the whole object from its start, but only when typename passes that
 * fragment's type condition. writeValue writes typename and then each non-null fragment into one
 * object the caller has opened, and toJson delegates to it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.EntityChildData
import operations.EntityData
import operations.EntityExtraData
import operations.EntityLinkData
import unnamed.EventStrings
import unnamed.StringDecoderA

object EntityAdapter : Adapter<EntityData> {
  private val selectionNames: List<String> =
      listOf(
          EventStrings.decode(11484).let { StringDecoder3.decodeString(it) },
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityData {
    var typename: String? = null
    var extra: EntityExtraData? = null
    var link: EntityLinkData? = null
    var child: EntityChildData? = null
    // Reading continues only while the next key is the single selected name. A repeated key
    // replaces the earlier typename.
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without a type field no condition can be checked, so the whole parse fails here with an
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException(StringDecoder3.decodeString("").toString())
    }
    // Each fragment is parsed again from the start of the object when its type condition matches
    reader.rewind()
    // Each check is independent, so an object whose typename matches several conditions fills
    // several of extra, link and child.
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      extra = NamedIntAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      link = EntityLinkAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      child = EntityChildAdapter.fromJson(reader, customScalarAdapters)
    }
    return EntityData(
      typename = typename,
      extra = extra,
      link = link,
      child = child
    )
  }


  /**
   * Writes no object delimiters, so callers must wrap this in an open object.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EntityData,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderA.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragments are written in the same order they are read. A null fragment adds no fields.
    if (value.extra != null) {
      NamedIntAdapter.toJson(writer, customScalarAdapters, value.extra)
    }
    if (value.link != null) {
      EntityLinkAdapter.toJson(writer, customScalarAdapters, value.link)
    }
    if (value.child != null) {
      EntityChildAdapter.toJson(writer, customScalarAdapters, value.child)
    }

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EntityData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
