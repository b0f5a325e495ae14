/*
 * Parses a polymorphic object into ItemData, holding a typename and up to two fragments, and
 * writes it back. The typename is read first. Each fragment adapter then reads the same object
 * only when the typename is among that fragment's possible types, and fragments that do not match
 * stay null. toJson writes the typename, then hands each non-null fragment to its adapter on the
 * same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StringFragmentsAdapter : Adapter<ItemData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData {
    var _typename: kotlin.String? = null
    var _valueA0: FragmentAValue? = null
    var _valueA1: FragmentBValue? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No typename means no fragment can be chosen, so this throws an IllegalStateException.
    check(_typename != null) {
      EncodedText.decode("")
    }

    reader.rewind()
    val __typename = _typename

    // Each fragment is only read when the typename matches its possible types
    if (possibleTypes(EncodedText.decode("")).evaluate(
      customScalarAdapters.variables(),
      __typename)) _valueA0 = FlaggedRecordAdapter.fromJson(reader, customScalarAdapters)

    // FlaggedRecordAdapter may have consumed fields, so rewinding puts OptionalNameAdapter2 back
    // at the start of the object. No rewind follows the second fragment, because nothing reads the
    // object after it.
    reader.rewind()
    val __valueA0 = _valueA0

    
    if (possibleTypes(EncodedText.decode("")).evaluate(
      customScalarAdapters.variables(),
      __typename)) _valueA1 = OptionalNameAdapter2.fromJson(reader, customScalarAdapters)

    val __valueA1 = _valueA1

    return ItemData(
      typename = __typename,
      flaggedRecord = __valueA0,
      optionalName = __valueA1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemData,
  ) {
    writer.name(EncodedText.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    if(value.flaggedRecord != null) { FlaggedRecordAdapter.toJson(writer, customScalarAdapters, value.flaggedRecord) }
    
    if(value.optionalName != null) { OptionalNameAdapter2.toJson(writer, customScalarAdapters, value.optionalName) }
    
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode("")
    )

  const val SIZE: Int = 8
}
