/*
 * Converts a Count to and from a JSON object with a required integer and an optional nested object
 * read and written by SingleObjectAdapter2. fromJson takes the two fields in any order through
 * FIELD_NAMES, and toJson always writes the integer first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.BatchKeys
import unnamed.StringDecoderB

object CountAdapter: Adapter<Count> {
  /**
   * Position in this list is the index selectName returns, so its order must match the branches in
   * fromJson.
   */
  private val FIELD_NAMES = listOf(
    FlagsFieldsAdapter.decode(""),
    FlagsFieldsAdapter.decode(StringDecoderB.countObjectField(11516))
  )

  const val CACHE_SIZE = 8

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Count {
    var count: Int? = null
    var singleObject: SingleObjectData? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> singleObject = SingleObjectAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing integer field leaves count null and the !! throws here, while a missing object
    // just stays null.
    return Count(count!!, singleObject)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Count
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name(FlagsFieldsAdapter.decode(BatchKeys.countObjectKey(11516)))
    SingleObjectAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.singleObject)
  }
}
