/*
 * Converts ItemWithOwner to and from JSON with two optional fields. The OwnerRef custom scalar is
 * handled by ScalarAdapterB, and the OptionalName object by NullableNameAdapter2. Each is wrapped
 * in nullable, so a JSON null maps to null in both directions.
 */
package adapters

import app.adapters.ScalarAdapterB
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.ItemWithOwner
import operations.OptionalName
import types.OwnerRef

public object ItemWithOwnerAdapter : Adapter<ItemWithOwner> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWithOwner {
    var b: OwnerRef? =  null
    var a: OptionalName? =  null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ScalarAdapterB reads OwnerRef directly, and nullable lets a JSON null pass through as
        // null.
        0 -> b = ScalarAdapterB.nullable().fromJson(reader, customScalarAdapters)
        // obj(false) wraps NullableNameAdapter2 so the nested object's braces are consumed around
        // it without buffering.
        1 -> a = NullableNameAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields may be missing, and the result then holds two nulls.
    return ItemWithOwner(
      b = b,
      a = a
    )
  }

  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(""), SingleNullableStringAdapter.decodeString(""))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ItemWithOwner) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    ScalarAdapterB.nullable().toJson(writer, customScalarAdapters, value.b)
    writer.name(SingleNullableStringAdapter.decodeString(""))
    NullableNameAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.a)
  }
}
