/*
 * Converts FragmentTwo2, a single nullable name string, to and from response JSON. fromJson stores
 * the selected field while the next key matches it, leaving name null when the key is absent.
 * writeValue writes the name field into an object the caller has opened, and toJson forwards to
 * it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentTwo2
import unnamed.StringDecoderB
import unnamed.StringDecoderD

object NameAdapter : Adapter<FragmentTwo2> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoderB.resolve(11488).let { StringDecoder3.decodeString(it) },
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentTwo2 {
    var name: String? = null
    // A JSON null is accepted here, and if the key repeats, the last value read is kept.
    while (reader.selectName(selectionNames) == 0) {
      name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return FragmentTwo2(
      name = name
    )
  }


  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentTwo2,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderD.decode(11488)))
    // The field is always written. When name is null, the value written is JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentTwo2,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
