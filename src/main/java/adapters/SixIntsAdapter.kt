/*
 * Reads and writes SixIntsModel, which is built from six required integers listed by name in
 * responseNames. fromJson records each field by its index in that list, then builds the model
 * positionally from a through f. writeValue writes the six fields in the order e, b, a, d, c, f,
 * each after its own name call, so the write order differs from the index order used when reading.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.SixIntsModel

/** Parses [SixIntsModel] instances from JSON. */
public object SixIntsAdapter : Adapter<SixIntsModel> {
  /**
   * The position in this list decides which local a field fills: index 0 fills a, and index 5
   * fills f.
   */
  private val responseNames = listOf(
      StringCodec.decode(""),
      StringCodec.decode(""), 
      StringCodec.decode(""), 
      StringCodec.decode(""), 
      StringCodec.decode(""), 
      StringCodec.decode("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SixIntsModel {
    var a: Int? = null
    var b: Int? = null
    var c: Int? = null
    var d: Int? = null
    var e: Int? = null
    var f: Int? = null
    // Fields may arrive in any order, and a repeated name overwrites the earlier value. If any of
    // the six never appears, its !! below throws a NullPointerException.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> a = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> b = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> c = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> d = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> e = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> f = IntAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    // Fields are passed in response order, which differs from the property order.
    return SixIntsModel(
        a!!, 
        b!!, 
        c!!, 
        d!!, 
        e!!, 
        f!!
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SixIntsModel,
  ) {
    // Each name call is followed by exactly one value, so keeping the pairs together matters more
    // here than the list order. fromJson accepts fields in any order, so the e-first output still
    // parses.
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.e)
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.b)
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.a)
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.d)
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.c)
    writer.name(StringCodec.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.f)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SixIntsModel,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
