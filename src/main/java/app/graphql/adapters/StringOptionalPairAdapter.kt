/*
 * Builds a FirstPart from one JSON object: a required typename plus two optional fragment values,
 * a ChildItemImpl and a FooterData. fromJson reads the typename first. For each fragment it then
 * rewinds the reader to the start of the object and checks that fragment's possible-types
 * condition against the typename and variables, so each fragment adapter sees the whole object.
 * writeTo writes the typename and then each non-null fragment, in the same order as reading.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StringOptionalPairAdapter : Adapter<FirstPart> {
    private val FIELD_NAMES = listOf<String>(
        j7.EVV(""),
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FirstPart {
      var childItem : ChildItemImpl? = null
      var footer : FooterData? = null
      var typename : String? = null
      while(true) {
          when(reader.selectName(FIELD_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename throws IllegalStateException before any rewind or fragment read.
      typename ?: throw IllegalStateException(j7.EVV("").toString())
      // Each fragment is read from the start of the same object again
      reader.rewind()
      childItem = if (possibleTypes(j7.EVV("")).evaluate(
          customScalarAdapters.variables(),
          typename
        )) {
        ItemWithListAdapter.fromJson(reader, customScalarAdapters)
      } else null
      // Rewinding again puts the reader back at the object's start whether or not the first
      // fragment was read, so the footer read does not depend on the child item's outcome.
      reader.rewind()
      footer = if (possibleTypes(j7.EVV("")).evaluate(
          customScalarAdapters.variables(),
          typename
        )) {
        OptionalPairAdapter.fromJson(reader, customScalarAdapters)
      } else null
      // Either fragment, or both, may be null; a typename that satisfies only the footer condition
      // gives FirstPart(typename, null, footer).
      return FirstPart(typename, childItem, footer)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FirstPart
    ) {
        writer.name(j7.EVV(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The child item goes through ItemWithListAdapter.writeTo and the footer through
        // OptionalPairAdapter.toJson, and each is skipped when null.
        if (value.childItem != null) {
            ItemWithListAdapter.writeTo(writer, customScalarAdapters, value.childItem)
        }
        if (value.footer != null) {
            OptionalPairAdapter.toJson(writer, customScalarAdapters, value.footer)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FirstPart,
    ) = writeTo(writer, customScalarAdapters, value)
}
