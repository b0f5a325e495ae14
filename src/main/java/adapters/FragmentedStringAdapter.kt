/*
 * Reads an object made of a type name string plus fields handled by ConditionalFragmentsAdapter,
 * and writes it back in the same shape. fromJson finds the listed name field, fails when it is
 * absent, then rewinds so the fragment adapter reads the whole object again from its start. Unlike
 * a conditional fragment, this part is read for every type name and written every time.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ConditionalFragmentsAdapter
import operations.FragmentedStringModel
import unnamed.StringDecoderB
import unnamed.StringDecoderD

/** Parses [FragmentedStringModel] instances from JSON. */
public object FragmentedStringAdapter : Adapter<FragmentedStringModel> {
  private val responseNames = listOf(StringCodec.decode(StringDecoderD.entryAt(11484)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentedStringModel {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException(StringCodec.decode(""))
    }
    // Rewinding is needed because the selectName loop has already consumed the fields the fragment
    // adapter must see.
    reader.rewind()
    // No possibleTypes check guards this call, so the fragment adapter runs whatever the type name
    // is.
    val a = ConditionalFragmentsAdapter.fromJson(reader, customScalarAdapters)
    return FragmentedStringModel(
        a = a,
        b = typename
    )
  }


  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentedStringModel,
  ) {
    // The type name is written before the fragment fields, matching the order fromJson reads them.
    writer.name(StringCodec.decode(StringDecoderB.textAt(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.b)
    ConditionalFragmentsAdapter.toJson(writer, customScalarAdapters, value.a)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentedStringModel,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
