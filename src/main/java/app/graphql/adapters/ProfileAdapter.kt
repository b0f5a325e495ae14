/*
 * Converts between JSON and InnerAdapter, which holds a required text and an optional nested
 * rewindingValue. The nested object goes through RewindingAdapter wrapped by obj(true) and
 * nullable() in both directions, so a JSON null maps to a null field and back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.EventStrings
import unnamed.StringDecoderD

object ProfileAdapter : Adapter<InnerAdapter> {
  private val NAMES: List<String> =
      listOf(
          StringDecoder2.decode(""),
          StringDecoder2.decode(StringDecoderD.stringAt(11506)),
      )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InnerAdapter {
    var text: String? = null
    var rewindingValue: RewindingValue? = null

    // Read the fields and initialize the model class
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before RewindingAdapter reads it, which any rewind()
        // inside it needs. nullable() returns null for a JSON null without calling
        // RewindingAdapter.
        1 -> rewindingValue =
            RewindingAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // text!! throws NullPointerException if the first key was missing; rewindingValue may stay
    // null.
    return InnerAdapter(
        text = text!!,
        rewindingValue = rewindingValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InnerAdapter,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(StringDecoder2.decode(EventStrings.stringAt(11506)))
    RewindingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.rewindingValue)
  }
}
