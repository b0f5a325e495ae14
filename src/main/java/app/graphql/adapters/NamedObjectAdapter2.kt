/*
 * Parses an object holding a required name plus content that TwoStringAdapter reads from the same
 * object, and writes both back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedObjectAdapter2 : Adapter<NamedObjectData2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedObjectData2 {
    var _name: kotlin.String? = null
    var _content: TwoStringData? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing name fails here with an IllegalStateException before the content is read.
    check(_name != null) {
      EncodedText.decode("")
    }

    // Rewinding returns the reader to the first field, so TwoStringAdapter sees the whole object
    // and not only what follows the name.
    reader.rewind()
    val __name = _name

    
    _content = TwoStringAdapter.fromJson(reader, customScalarAdapters)

    return NamedObjectData2(
      name = __name,
      content = _content
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NamedObjectData2,
  ) {
    writer.name(EncodedText.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // content is passed to TwoStringAdapter right after name, with no field name written for it.
    TwoStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode("")
    )

  const val SIZE: Int = 8
}
