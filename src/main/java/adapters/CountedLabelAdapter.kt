/*
 * Maps CountedLabel to and from a JSON object with three fields: a required string, a nullable
 * integer and a nullable nested ReferencedValue object. Each index in fromJson matches the
 * position of its name in RESPONSE_NAMES. toJson writes the fields in the same a, c, b order.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.CountedLabel

public object CountedLabelAdapter : Adapter<CountedLabel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountedLabel {
    var a: kotlin.String? =  null
    var c: kotlin.Int? =  null
    var b: operations.ReferencedValue? =  null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> a = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> c = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The nested object is read through a buffered obj wrapper made nullable, so a JSON null
        // yields a null b instead of an error.
        2 -> b = ReferencedValueAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only a is required. If its name never appeared, a!! throws a NullPointerException, while c
    // and b simply stay null.
    return CountedLabel(
      a = a!!,
      b = b,
      c = c
    )
  }

  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CountedLabel) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.a)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.c)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    ReferencedValueAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.b)
  }
}
