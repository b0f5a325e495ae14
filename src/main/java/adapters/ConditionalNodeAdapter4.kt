/*
 * Converts a ConditionalNode between JSON and its object form. fromJson reads the typename string,
 * rewinds the reader, and passes the same object to PairValueAdapter for the nested NodeData2, but
 * only when the typename satisfies a possibleTypes condition. toJson writes the string field, then
 * PairValueAdapter's output into the same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.ConditionalNode
import unnamed.EncodedStringLookup
import unnamed.StringDecoderB

public object ConditionalNodeAdapter4 : Adapter<ConditionalNode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalNode {
    var b: kotlin.String? =  null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> b = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing or null typename field stops parsing with an IllegalStateException, so no node is
    // built.
    val __typename: kotlin.String = b ?: error(SingleNullableStringAdapter.decodeString(""))
    // Rewinding returns the reader to the start of the object, so PairValueAdapter sees the fields
    // the loop above already consumed.
    reader.rewind()
    // When the typename fails the possibleTypes condition, a is null and no further fields are
    // read.
    val a: operations.NodeData2? =
        if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      PairValueAdapter.instance.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return ConditionalNode(
      b = __typename,
      a = a
    )
  }

  private val RESPONSE_NAMES = listOf(SingleNullableStringAdapter.decodeString(EncodedStringLookup.lookupString(11484)))

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ConditionalNode) {
    writer.name(SingleNullableStringAdapter.decodeString(StringDecoderB.decodeLabel(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.b)
    // When a is null nothing else is written, so the output holds only the string field.
    if (value.a != null) {
      PairValueAdapter.instance.toJson(writer, customScalarAdapters, value.a)
    }
  }
}
