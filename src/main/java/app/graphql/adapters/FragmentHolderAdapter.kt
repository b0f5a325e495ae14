/*
 * Does the same job as ConditionalHolderAdapter, but the conditional part is details, parsed by
 * DetailsAdapter. fromJson needs the type name before it can decide anything, so it reads that
 * first, rewinds, and only then tests the possible types. toJson writes the type name and then
 * merges any details fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentHolderAdapter : Adapter<FragmentHolder> {
  const val size: Int = 8

  private val fieldNames: List<String> = listOf(FlagsFieldsAdapter.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentHolder {
    var _typename: String? = null
    // Fields other than the one known name are not captured here; DetailsAdapter gets them after
    // the rewind.
    while(reader.selectName(fieldNames) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing type name fails fast with IllegalStateException instead of producing a holder with
    // no type.
    val typename = checkNotNull(_typename) {
      FlagsFieldsAdapter.decode("".toString())
    }
    reader.rewind()
    // For a typename outside the possible types, details stays null even if matching fields are in
    // the JSON.
    val _details = if (possibleTypes(FlagsFieldsAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) DetailsAdapter.fromJson(reader,
        customScalarAdapters) else null
    return FragmentHolder(
      typename = typename,
      details = _details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FragmentHolder
  ) {
    writer.name(FlagsFieldsAdapter.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.details?.let {
      DetailsAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
