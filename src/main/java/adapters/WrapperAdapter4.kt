/*
 * Reads and writes AvatarWrapper, which holds one optional Avatar field converted by
 * WrappedStringAdapterC wrapped in nullable().
 */
package adapters

import app.adapters.WrappedStringAdapterC
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import operations.AvatarWrapper
import types.Avatar

object WrapperAdapter4 : Adapter<AvatarWrapper> {
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarWrapper {
    var avatar: Avatar? = null
    while (true) {
      when (reader.selectName(names)) {
        // nullable() turns a JSON null into a null avatar instead of passing it to
        // WrappedStringAdapterC.
        0 -> avatar = WrappedStringAdapterC.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field also leaves avatar null, since no check is made before building the result.
    return AvatarWrapper(avatar = avatar)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarWrapper) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AvatarWrapper) {
    writer.name(SingleNullableStringAdapter.decodeString(""))
    // The field name is always written, and the value is emitted as null when avatar is null.
    WrappedStringAdapterC.nullable().toJson(writer, customScalarAdapters, value.avatar)
  }
}
