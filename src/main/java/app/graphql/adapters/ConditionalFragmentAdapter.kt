/*
 * Reads an object whose one listed key carries its type name, then lets two fragment adapters read
 * that same object again, each only when the type satisfies its possible-types condition. toJson
 * writes the type key and then lets each non-null fragment add its own keys to the same object,
 * without nesting them.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFragmentAdapter : Adapter<ConditionalFragment3> {
  private val fieldNames = listOf(j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragment3 {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No fragment can be chosen without a type, so a missing type key throws IllegalStateException
    // before any fragment is tried.
    checkNotNull(typeName) {
      j7.EVV("")
    }
    // Each fragment reads the object again from its start
    reader.rewind()
    // evaluate tests typeName against the possible types with the operation's variables; on no
    // match branch is null and the fragment adapter reads nothing.
    val branch = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    ItemWrapperAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    reader.rewind()
    val fallback = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    NullableStringHolderAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    return ConditionalFragment3(
      typeName = typeName,
      branch = branch,
      fallback = fallback,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment3) {
    writer.name(j7.EVV(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    if (value.branch != null) {
      ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.branch)
    }
    if (value.fallback != null) {
      NullableStringHolderAdapter.toJson(writer, customScalarAdapters, value.fallback)
    }
  }
}
