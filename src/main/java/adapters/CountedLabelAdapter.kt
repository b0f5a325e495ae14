package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
        0 -> a = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> c = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> b = Adapters._nullable(Adapters._obj(ReferencedValueAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.a)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.c)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    Adapters._nullable(Adapters._obj(ReferencedValueAdapter, true)).toJson(writer, customScalarAdapters, value.b)
  }
}
