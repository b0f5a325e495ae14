/*
 * Converts between JSON and InnerData. fromJson reads the typename, rewinds, and lets
 * TwoStringAdapter read the whole object again into fragmentData; that part is always read and
 * written, with no type check. toJson writes the typename followed by that fragment's fields in
 * the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OwnerAdapter : Adapter<InnerData> {
  private val NAMES: List<String> = listOf(StringDecoder2.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InnerData {
    var typename: String? = null

    // Read the fields and initialize the model class
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when no typename key was read, and fragmentData is then never
    // read.
    checkNotNull(typename) {
      StringDecoder2.decode("")
        .toString()
    }
    // Needed so TwoStringAdapter sees the object from its first key rather than from where the
    // typename pass ended.
    reader.rewind()
    val fragmentData = TwoStringAdapter.fromJson(reader, customScalarAdapters)

    return InnerData(
      typename = typename,
      fragmentData = fragmentData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InnerData,
  ) {
    writer.name(StringDecoder2.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    TwoStringAdapter.toJson(writer, customScalarAdapters, value.fragmentData)
  }
}
