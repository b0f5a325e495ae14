/*
 * Maps an object with a required nested object and a required list of objects to Details and back.
 * write is a plain alias for toJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.EncodedStringLookup
import unnamed.StringDecoderD

object ObjectListAdapter : Adapter<Details> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details {
    var _name: NameWithChild? = null
    var _items: List<Wrapper2>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) reads the nested object in buffered form before NameWithChildAdapter gets it.
        // list() wraps WrapperAdapter3 so it reads a whole JSON array, one element per entry.
        0 -> _name = NameWithChildAdapter.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _items = WrapperAdapter3.obj().list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Both fields are required. If either name was never met in the input, the !! throws a
    // NullPointerException instead of building a partial Details.
    return Details(
      name = _name!!,
      items = _items!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Details,
  ) {
    writer.name(EncodedText.decode(EncodedStringLookup.fieldText(11504)))
    NameWithChildAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
    writer.name(EncodedText.decode(""))
    WrapperAdapter3.obj().list().toJson(writer, customScalarAdapters,
        value.items)
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode(StringDecoderD.encodedString(11504)),
    EncodedText.decode("")
    )

  const val SIZE: Int = 8

  /** [toJson], as the adapters of other packages call it. */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Details) = toJson(writer, customScalarAdapters, value)
}
