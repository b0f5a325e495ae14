/*
 * Converts a PageInfo between a JSON object and Kotlin using Apollo's JsonReader and JsonWriter.
 * The object holds a required boolean and a nullable string. fromJson fills two local slots by
 * field index and builds the result after the loop. toJson forwards to writeTo, which writes the
 * two names and values in the order of FIELD_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanStringAdapter2 : Adapter<PageInfo> {
    /**
     * Order matters here: selectName returns a position in this list, and in fromJson index 0 is
     * read as the boolean and index 1 as the string.
     */
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(""),
        j7.EVV(""),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PageInfo {
      var flag : Boolean? = null
      var text : String? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // flag is required, so an object without the boolean field makes !! throw a
      // NullPointerException; text may stay null.
      return PageInfo(flag!!, text)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageInfo
    ) {
        // Only the name-value pairs are written, with no begin or end object calls, so the caller
        // has to open and close the enclosing object.
        writer.name(j7.EVV(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
        writer.name(j7.EVV(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo,
    ) = writeTo(writer, customScalarAdapters, value)
}
