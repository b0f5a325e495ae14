/*
 * Decodes one object into FragmentValue: a type name plus up to five fragment views, each filled
 * only when the type name satisfies that fragment's possible-types condition. fromJson reads the
 * type key first, then rewinds before each of the five checks so every fragment adapter starts at
 * the object's first key. toJson writes the type key and lets each non-null fragment append its
 * own keys to the same flat object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MultiFragmentAdapter : Adapter<FragmentValue> {
  private val fieldNames = listOf(j7.EVV(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentValue {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fragments cannot be chosen without a type, so a missing type key fails here with
    // IllegalStateException.
    checkNotNull(typeName) {
      j7.EVV("")
    }
    // Each fragment reads the object again from its start
    reader.rewind()
    // The five checks are independent: a type that satisfies several conditions fills several
    // fields from the same keys, and one that satisfies none leaves all five null.
    val text = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    TextAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    reader.rewind()
    val auth = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    SlugFieldsAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    reader.rewind()
    val name = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    NameAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    reader.rewind()
    val label = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    LabelAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    reader.rewind()
    val stringValue = if (possibleTypes(j7.EVV("")).evaluate(customScalarAdapters.variables(), typeName)) 
    StringWrapperAdapter.fromJson(reader, customScalarAdapters)
    else 
    null
    return FragmentValue(
      typeName = typeName,
      text = text,
      auth = auth,
      name = name,
      label = label,
      stringValue = stringValue,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentValue) {
    writer.name(j7.EVV(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // A null fragment adds nothing, so the written object holds only the type key and the keys of
    // fragments that matched when read.
    if (value.text != null) {
      TextAdapter.toJson(writer, customScalarAdapters, value.text)
    }
    if (value.auth != null) {
      SlugFieldsAdapter.toJson(writer, customScalarAdapters, value.auth)
    }
    if (value.name != null) {
      NameAdapter.toJson(writer, customScalarAdapters, value.name)
    }
    if (value.label != null) {
      LabelAdapter.toJson(writer, customScalarAdapters, value.label)
    }
    if (value.stringValue != null) {
      StringWrapperAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
  }
}
