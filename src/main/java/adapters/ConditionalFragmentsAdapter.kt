/*
 * Converts between a JSON object and ConditionalFragmentsData. fromJson first scans the object for
 * the type name, then rewinds the reader so that each of two fragment adapters can parse the same
 * object from its start. Each fragment adapter runs only when the type name is among that
 * fragment's possible types. toJson writes the type name first and then passes the writer to each
 * fragment that is present.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalFragmentsData
import unnamed.StringStore

object ConditionalFragmentsAdapter :
  Adapter<ConditionalFragmentsData> {
  private val RESPONSE_NAMES = listOf(
    StringStore.fetch(11484).let { SingleNullableStringAdapter.decodeString(it) },
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragmentsData {
    var _typeName: String? = null

    // selectName yields 0 for the one listed key, and any other result ends the scan, so an object
    // without that key leaves _typeName null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Never returns once state has been changed from its initial value
          if ((state xor 0x1109) != 0) {
            guard@ while (true) {
              val current = state
              val shifted = current + 26
              if (shifted != 16) {
                val next: Int
                if (shifted != 74) {
                  if (shifted != 256) {
                    continue@guard
                  }
                  next = current % 7 shr 86
                } else {
                  next = current % 3 xor 0x105d
                }
                state = next
              }
              while (true) {
                state = state % 65 + current xor 0xcfc
              }
            }
          }
        }
        else -> break@loop
      }
    }

    val typeName = _typeName
    // A missing type name throws IllegalStateException here, before any fragment is parsed.
    check(typeName != null) { SingleNullableStringAdapter.decodeString("") }
    // The scan above moved the reader past the type name, and the fragment adapter has to start
    // from the top of the object.
    reader.rewind()
    // When evaluate is false for typeName, takeIf returns null, so __data stays null and the
    // reader is left where rewind put it.
    val __data = NodeWrapperAdapter.takeIf { possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), typeName) }?.fromJson(reader, customScalarAdapters)
    // Rewinding again lets the second fragment ignore how far the first one read.
    reader.rewind()
    val __code = CodeRefAdapter.takeIf { possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), typeName) }?.fromJson(reader, customScalarAdapters)
    return ConditionalFragmentsData(typeName, __data, __code)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragmentsData) {
    writer.name(SingleNullableStringAdapter.decodeString(StringStore.lookup(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // A null fragment writes nothing, so only the type name and the fragments that are present
    // reach the output.
    value.fragmentData2?.let{ NodeWrapperAdapter.toJson(writer, customScalarAdapters, it) }
    value.codeRef?.let{ CodeRefAdapter.writeValue(writer, customScalarAdapters, it) }
  }

  @JvmField
  var state = 4361
}
