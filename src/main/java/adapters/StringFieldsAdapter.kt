/*
 * Parses and writes a Details object built from its __typename and five fragments, all of which
 * are always present. fromJson reads the typename first, then rewinds before each fragment adapter
 * so that every one parses the whole object. writeValue writes the typename, then each fragment's
 * content in the same order, all into one object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ContainerAdapter2
import app.graphql.adapters.CountAdapter
import app.graphql.adapters.CountedItemAdapter
import app.graphql.adapters.IndexedOptionalAdapter
import app.graphql.adapters.SectionAdapter
import operations.Details
import unnamed.StringDecoderB
import unnamed.StringDecoderD

internal object StringFieldsAdapter : Adapter<Details> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString(StringDecoderD.detailsTypenameField(11484))
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Details {
    var id: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename is required and stored as _data; without it, parsing fails with
    // IllegalStateException.
    val _data = id ?: throw IllegalStateException(StringDecoder3.decodeString(""))

    // each fragment is read again from the start of the object
    reader.rewind()
    // Unlike the conditional adapters, this adapter makes no possibleTypes check, so every
    // fragment adapter runs on every object and any failure it raises propagates.
    val disease = SectionAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val oval = CountedItemAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val info = CountAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val fragment = IndexedOptionalAdapter.fromJson(reader, customScalarAdapters)

    reader.rewind()
    val fragment_2 = ContainerAdapter2.fromJson(reader, customScalarAdapters)
    return Details(
      disease = disease,
      oval = oval,
      info = info,
      fragment = fragment,
      fragment_2 = fragment_2,
      _data = _data
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Details,
  ) {
    // Writes the typename first and then follows the same fragment order as fromJson.
    writer.name(StringDecoder3.decodeString(StringDecoderB.detailsTypenameKey(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value._data)
    // No name precedes the fragment calls, so their content goes straight into the object opened
    // by the caller.
    SectionAdapter.toJson(writer, customScalarAdapters, value.disease)
    CountedItemAdapter.toJson(writer, customScalarAdapters, value.oval)
    CountAdapter.toJson(writer, customScalarAdapters, value.info)
    IndexedOptionalAdapter.toJson(writer, customScalarAdapters, value.fragment)

    ContainerAdapter2.toJson(writer, customScalarAdapters, value.fragment_2)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Details,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
