/*
 * Converts ItemValue2 to and from response JSON, using a typename field and two fragments read
 * under type conditions. fromJson requires typename, then rewinds before each fragment so
 * StringValueAdapter2 and WrapperAdapter4 each read the object from its start when typename passes
 * their check. writeValue writes the typename followed by the fields of each present fragment, and
 * toJson delegates to it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.AvatarWrapper
import operations.ItemValue2
import operations.MediaLinkData
import unnamed.EncodedStringLookup
import unnamed.EventStrings

object MediaAdapter : Adapter<ItemValue2> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoder3.decodeString(EncodedStringLookup.decode(11484)),
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemValue2 {
    var typename: String? = null
    var link: MediaLinkData? = null
    var avatar: AvatarWrapper? = null
    // Only the single selected name keeps the loop going. A repeated key leaves the last value in
    // typename.
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The type conditions below depend on typename, so its absence fails the parse before any
    // fragment is read.
    if (typename == null) {
      throw IllegalStateException(StringDecoder3.decodeString("").toString())
    }
    // Each fragment is parsed again from the start of the object when its type condition matches
    reader.rewind()
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      link = StringValueAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // This check is made separately from the one for link, so both fragments can be filled for one
    // object.
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      avatar = WrapperAdapter4.fromJson(reader, customScalarAdapters)
    }
    return ItemValue2(
      typename = typename,
      link = link,
      avatar = avatar
    )
  }


  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemValue2,
  ) {
    writer.name(StringDecoder3.decodeString(EventStrings.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.link != null) {
      StringValueAdapter2.toJson(writer, customScalarAdapters, value.link)
    }
    if (value.avatar != null) {
      // Calls writeValue rather than toJson, so the avatar's fields go straight into the current
      // object after the typename and link fields.
      WrapperAdapter4.writeValue(writer, customScalarAdapters, value.avatar)
    }

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemValue2,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
