/*
 * Reads and writes FragmentC, a pair of strings where the first is required and the second may be
 * null. fromJson fills a and b by their index in responseNames, then the !! throws if a never
 * appeared. toJson delegates to writeValue, which writes both fields, giving JSON null for a null
 * b.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.FragmentC

public object StringPairAdapter3 : Adapter<FragmentC> {
  private val responseNames = listOf(
      StringCodec.decode(""),
      StringCodec.decode("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentC {
    // a is read with StringAdapter and b with NullableStringAdapter, which accepts JSON null,
    // matching the model's split between required and optional.
    var a: String? = null
    var b: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> a = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> b = NullableStringAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    return FragmentC(
        a = a!!,
        b = b
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentC,
  ) {
    writer.name(StringCodec.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.a)
    writer.name(StringCodec.decode(""))
    // Unlike a, b may be null and is then written as JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.b)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentC,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
