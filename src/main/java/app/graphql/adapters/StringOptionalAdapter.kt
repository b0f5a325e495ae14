/*
 * Decodes an object that always carries a typename string and may also hold a CompositeItem
 * fragment chosen by that typename. fromJson first scans for the typename. It then rewinds the
 * reader and lets CompositeItemAdapter read the same object, but only when the possible-types
 * condition holds for that typename and the current variables. writeTo writes the typename and
 * then hands the fragment to CompositeItemAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StringOptionalAdapter : Adapter<OptionalFragmentAdapter> {
    /**
     * Only the typename is listed here; the rest of the object is left to the fragment adapter
     * after the rewind.
     */
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(""),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OptionalFragmentAdapter {
      var fragment : CompositeItem? = null
      var typename : String? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is required: without it the method throws IllegalStateException before any
      // fragment is considered.
      typename ?: throw IllegalStateException(j7.EVV("").toString())
      // The fragment is read from the start of the same object again
      reader.rewind()
      // When the condition evaluates to false, fragment stays null and the result keeps only the
      // typename.
      fragment = if (possibleTypes(j7.EVV("")).evaluate(
          customScalarAdapters.variables(),
          typename
        )) {
        CompositeItemAdapter.fromJson(reader, customScalarAdapters)
      } else null
      return OptionalFragmentAdapter(typename, fragment)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OptionalFragmentAdapter
    ) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment adds nothing after the typename.
        if (value.fragment != null) {
            CompositeItemAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalFragmentAdapter,
    ) = writeTo(writer, customScalarAdapters, value)
}
