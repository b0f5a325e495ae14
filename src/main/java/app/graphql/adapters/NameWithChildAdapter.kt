/*
 * Reads and writes NameWithChild: a required type name plus a child part that BooleanPairAdapter
 * parses from the same JSON object. The type name is read first, the reader rewinds, and then the
 * child adapter reads the object from its start. On write, the child's fields follow the type name
 * in that same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameWithChildAdapter : Adapter<NameWithChild> {
  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NameWithChild {
    var _typename: String? = null
    while(reader.selectName(fieldNames) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // With no type-name field, this throws IllegalStateException before the child is read.
    val typename = checkNotNull(_typename) {
      FlagsFieldsAdapter.decode("".toString())
    }
    // Without this rewind, BooleanPairAdapter would start after the fields already consumed by the
    // loop above.
    reader.rewind()
    // Unlike the conditional holders, child is read for every type name, with no possibleTypes
    // check, and it is never null.
    val _child = BooleanPairAdapter.fromJson(reader, customScalarAdapters)
    return NameWithChild(
      typename = typename,
      child = _child
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameWithChild
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // BooleanPairAdapter writes into the current object with no key of its own.
    BooleanPairAdapter.toJson(writer, customScalarAdapters, value.child)
  }
}
