/*
 * Parses and writes a ContainerItemData whose two optional fragments depend on the object's
 * __typename. fromJson reads the typename first, then rewinds twice so that each fragment adapter
 * parses the same object from its start. Each fragment is parsed only when its possibleTypes
 * condition matches the typename. writeValue emits the typename, then the fields of each non-null
 * fragment.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ContainerItemData
import operations.StringHolderValue
import operations.TextValue
import unnamed.BatchKeys
import unnamed.EventStrings

internal object ConditionalObjectAdapter2 : Adapter<ContainerItemData> {
  private val NAMES: List<String> = listOf(
    StringDecoder3.decodeString(BatchKeys.containerTypenameField(11484))
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContainerItemData {
    var __typename: String? = null
    // The loop stops at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException before any fragment is read.
    val _data = __typename ?: throw IllegalStateException(StringDecoder3.decodeString(""))

    reader.rewind()
    var onEventEvent: StringHolderValue? = null
    // The fragment is parsed only when the typename satisfies the condition under the current
    // variables; otherwise it stays null.
    onEventEvent =
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
            customScalarAdapters.variables(), _data)) {
      StringHolderAdapter.instance.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    var itemEvent: TextValue? = null
    itemEvent =
        if (possibleTypes(StringDecoder3.decodeString("")).evaluate(
            customScalarAdapters.variables(), _data)) {
      TextValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // The second fragment read becomes node and the first becomes node_.
    return ContainerItemData(
      node = itemEvent,
      node_ = onEventEvent,
      _data = _data
    )
  }

  /**
   * Writes fields only and leaves the object's begin and end to the caller, such as an obj()
   * wrapper; a null fragment writes nothing.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContainerItemData,
  ) {
    writer.name(StringDecoder3.decodeString(EventStrings.containerTypenameKey(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value._data)
    if (value.node_ != null) {
      StringHolderAdapter.instance.writeValue(writer, customScalarAdapters, value.node_)
    }
    if (value.node != null) {
      TextValueAdapter.toJson(writer, customScalarAdapters, value.node)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContainerItemData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
