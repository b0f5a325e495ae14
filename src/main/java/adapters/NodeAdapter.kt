/*
 * Converts NodeData3, a typename plus one optional fragment, to and from response JSON. fromJson
 * reads typename, throws if it is absent, then rewinds so ChildAdapter can read the whole object
 * from its start, but only when typename passes the fragment's type condition. writeValue writes
 * the typename and, when child is present, the child's fields into the same object, and toJson
 * delegates to it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ChildData
import operations.NodeData3
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object NodeAdapter : Adapter<NodeData3> {
  private val selectionNames: List<String> =
      listOf(
          StringDecoder3.decodeString(StringDecoderC.decode(11484)),
      )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData3 {
    var typename: String? = null
    var child: ChildData? = null
    // The loop stops at the first key that is not the single selected name. A repeated matching
    // key overwrites typename.
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without typename the type condition below cannot be checked, so parsing fails here with an
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException(StringDecoder3.decodeString("").toString())
    }
    // The fragment is parsed again from the start of the object when its type condition matches
    reader.rewind()
    // When typename is not among the listed types, ChildAdapter is never called and child stays
    // null.
    if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
        customScalarAdapters.variables(), typename)) {
      child = ChildAdapter.fromJson(reader, customScalarAdapters)
    }
    return NodeData3(
      typename = typename,
      child = child
    )
  }


  /**
   * Writes fields without beginObject or endObject, so the enclosing object must already be open.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeData3,
  ) {
    writer.name(StringDecoder3.decodeString(StringDecoderB.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.child != null) {
      ChildAdapter.toJson(writer, customScalarAdapters, value.child)
    }

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeData3,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
