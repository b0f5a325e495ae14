/*
 * Parses and writes a ConditionalNodeHolder that wraps one nullable nested object handled by
 * ConditionalNodeAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.NestedWrapper
import operations.ConditionalNodeHolder

internal object NullableObjectAdapter : Adapter<ConditionalNodeHolder> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString("")
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalNodeHolder {
    var node: NestedWrapper? = null
    var done = false
    // The loop has the same shape as in the other adapters but ends through a flag instead of
    // break: it runs until selectName stops returning 0.
    while (!done) {
      when (reader.selectName(NAMES)) {
        // The buffered obj(true) wrapper lets the nested adapter rewind within the node object; a
        // JSON null yields a null node.
        0 -> node = ConditionalNodeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> done = true
      }
    }
    // An absent field also leaves node null, so missing input and null input give the same result.
    return ConditionalNodeHolder(
      node = node
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalNodeHolder,
  ) {
    writer.name(StringDecoder3.decodeString(""))
    ConditionalNodeAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.node)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalNodeHolder,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
