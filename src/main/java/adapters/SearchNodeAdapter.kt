/*
 * Maps a SearchNode between JSON and objects; besides its typename, a node may carry two inline
 * fragments, details and item, each present only for matching typenames. fromJson scans once for
 * the typename, then rewinds before each fragment so SingleValueAdapter and OptionalTextAdapter2
 * each parse the whole object. writeValue writes the typename and then lets each non-null fragment
 * add its fields to the same output.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.Details2
import operations.OptionalItem2
import operations.SearchNode
import unnamed.EventStrings
import unnamed.StringDecoderA

object SearchNodeAdapter : Adapter<SearchNode> {
  private val RESPONSE_NAMES: List<String> = listOf(
          SingleNullableStringAdapter.decodeString(
                  StringDecoderA.searchNodeName(
                          11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchNode {

    var __typename: String? = null
    // The scan stops at the first result that is not 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Stops with IllegalStateException when no typename was found, since both fragment checks need
    // it.
    checkNotNull(__typename) { SingleNullableStringAdapter.decodeString("") }

    // Begin read conditional fragment
    reader.rewind()

    // Details2 is parsed only if possibleTypes accepts the typename under the current variables;
    // otherwise details is null and the reader waits for the next rewind.
    val details: Details2? = if (possibleTypes(SingleNullableStringAdapter.decodeString(""))
            .evaluate(customScalarAdapters.variables(), __typename)) {
      SingleValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Begin read conditional fragment
    reader.rewind()

    // The item check runs after a fresh rewind and does not depend on the details result, so both
    // fragments can be filled from the same fields.
    val item: OptionalItem2? = if (possibleTypes(SingleNullableStringAdapter.decodeString(""))
            .evaluate(customScalarAdapters.variables(), __typename)) {
      OptionalTextAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }


    return SearchNode(__typename, details, item)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchNode) {

  writeValue(writer, customScalarAdapters, value)
}

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchNode) {
    writer.name(
            SingleNullableStringAdapter.decodeString(
                    EventStrings.nodeWriteName(
                            11484
                    )
            )
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Null fragments add no fields, mirroring the null results that fromJson produces.
    value.details?.let { details2 ->
        SingleValueAdapter.toJson(writer, customScalarAdapters, details2)
    }

    value.item?.let { item2 ->
      OptionalTextAdapter2.toJson(writer, customScalarAdapters, item2)
    }
  }
}
