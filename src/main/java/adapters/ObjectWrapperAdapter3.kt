/*
 * Maps an ObjectWrapper2 to and from GraphQL JSON with one optional field, delegated to
 * FragmentsAdapter wrapped to read and write null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentsData
import operations.ObjectWrapper2

object ObjectWrapperAdapter3 : Adapter<ObjectWrapper2> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.ObjectWrapper2 {
    var aValue: operations.FragmentsData? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> aValue = FragmentsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no required fields, nothing here throws on absence; a missing field yields a wrapper
    // holding null.
    return operations.ObjectWrapper2(aValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.ObjectWrapper2,
  ) {
    writer.name(StringCipher.decrypt(""))
    // The name is written even when fragments is null, so the key always appears in the output.
    FragmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fragments)
  }
}
