/*
 * Converts ConditionalNode2 to and from JSON, where the type name decides which of three fragments
 * get filled. fromJson reads the type name first, then rewinds once per fragment so that each
 * matching fragment adapter reads the same object from its start. toJson writes the type name and
 * then each non-null fragment's fields into that same object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalNode2
import unnamed.StringDecoder
import unnamed.StringTable

object ConditionalNodeAdapter2 : Adapter<ConditionalNode2> {
  private val RESPONSE_NAMES: List<String> = listOf(decodeString(StringDecoder.decode(11484)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalNode2 {
      var typename: String? = null
      while (true) {
          // Index 0 stores the type name; any other result ends the scan.
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }

// The fragment checks need the type name, so a missing one fails here.
if (typename == null) {
  throw IllegalStateException(decodeString(""))
}
// Each fragment is read from the start of the object, only when the type name matches it.
reader.rewind()
 // evaluate checks the type name against the possible types, using the variables from
 // customScalarAdapters; when it is false, the fragment stays null and is not read.
 val onFirstFragment = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
  SingleRefAdapter.fromJson(reader, customScalarAdapters)
} else {
  null
}
reader.rewind()
 val onSecondFragment = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
  SingleObjectAdapter.fromJson(reader, customScalarAdapters)
} else {
  null
}
reader.rewind()
 val nodeFragment = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
  OptionalTextAdapter.fromJson(reader, customScalarAdapters)
} else {
  null
}

      return ConditionalNode2(
    typename = typename,
    firstFragment = onFirstFragment,
    secondFragment = onSecondFragment,
    nodeFragment = nodeFragment
)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalNode2) {
      writer.name(decodeString(StringTable.lookup(11484)))
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

// Null fragments are skipped, so only matched fragments add fields, and no new object is opened
// for them.
if (value.firstFragment != null) {
  SingleRefAdapter.toJson(writer, customScalarAdapters, value.firstFragment)
}
if (value.secondFragment != null) {
  SingleObjectAdapter.toJson(writer, customScalarAdapters, value.secondFragment)
}
if (value.nodeFragment != null) {
  OptionalTextAdapter.toJson(writer, customScalarAdapters, value.nodeFragment)
}
    }
}
