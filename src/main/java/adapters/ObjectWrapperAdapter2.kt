/*
 * Reads and writes ObjectWrapperModel, which wraps one optional CompositeHolder under a single
 * field. DualOptionalAdapter is wrapped with obj(true) and nullable(), so a JSON null or a missing
 * field leaves the wrapped value null. When the field holds an object, it is buffered first and
 * then handed to DualOptionalAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.CompositeHolder
import operations.ObjectWrapperModel

/** Parses [ObjectWrapperModel] instances from JSON. */
public object ObjectWrapperAdapter2 : Adapter<ObjectWrapperModel> {
  private val responseNames = listOf(StringCodec.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectWrapperModel {
    var dualOptional: CompositeHolder? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // nullable() is outermost, so a JSON null is consumed before the object adapter is
        // reached.
        0 -> dualOptional = DualOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    return ObjectWrapperModel(
        a = dualOptional
    )
  }

    fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectWrapperModel,
  ) {
      writer.name(StringCodec.decode(""))
      // The name is written even for a null value, which then becomes JSON null.
      DualOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.a)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectWrapperModel,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
