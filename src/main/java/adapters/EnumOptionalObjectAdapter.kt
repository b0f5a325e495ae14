/*
 * Converts an EnumOptionalObject to and from GraphQL JSON. fromJson walks the object's fields and
 * matches each name against FIELD_NAMES by index. toJson writes the same two names in the same
 * order. The first field is a required enum, read as a string and mapped to Status. The second is
 * an optional nested object, handled by RequiredObjectWrapperAdapter wrapped to accept null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.EnumOptionalObject
import model.ObjectHolder
import types.Status
import unnamed.StringDecoderD

object EnumOptionalObjectAdapter : Adapter<EnumOptionalObject> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""), StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.EnumOptionalObject {
    val encodedKey = StringDecoderD.decode(11480)
    var aValue: Status? = null
    var bValue: model.ObjectHolder? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> aValue = Status.safeValueOf(ReadStringHelper.read(reader, StringCipher.decrypt(encodedKey), customScalarAdapters, StringCipher.decrypt("")))
        1 -> bValue = RequiredObjectWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the status field never appeared or was null; a missing second field simply stays
    // null.
    return operations.EnumOptionalObject(aValue!!
 ,bValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.EnumOptionalObject,
  ) {
    writer.name(StringCipher.decrypt(""))
    writer.value(value.status.rawValue)
    writer.name(StringCipher.decrypt(""))
    RequiredObjectWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.objectHolder)
  }
}
