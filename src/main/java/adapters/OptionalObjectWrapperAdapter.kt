/*
 * Converts an OptionalObjectWrapper, which holds one optional model.UnionAdapter value, between
 * GraphQL JSON and Kotlin. That value is delegated to WrappedFragmentAdapter with null allowed.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.OptionalObjectWrapper
import model.UnionAdapter

object OptionalObjectWrapperAdapter : Adapter<OptionalObjectWrapper> {
    private val FIELD_NAMES =
        listOf(StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.OptionalObjectWrapper {
    // Remains null unless the single name in FIELD_NAMES is matched; any other selectName result
    // ends the loop.
    var aValue: model.UnionAdapter? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> aValue = WrappedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return operations.OptionalObjectWrapper(aValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.OptionalObjectWrapper,
  ) {
    writer.name(StringCipher.decrypt(""))
    // The name is written before the value, and a null content emits a JSON null under that name.
    WrappedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
  }
}
