/*
 * Parses a polymorphic object whose optional parts are fragments chosen by its typename, and
 * writes it back. fromJson first scans for the typename. It then rewinds the reader before each
 * fragment, so each fragment adapter reads the same object from its first field. A fragment whose
 * possible types do not include the typename is left null. toJson writes the typename, then hands
 * each non-null fragment to its adapter on the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFragmentsAdapter : Adapter<ConditionalFragmentsData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragmentsData {
    var _typename: kotlin.String? = null
    while(true) {
      // selectName gives the index of the next name in FIELD_NAMES. Only index 0 is handled, and
      // any other result ends the scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a typename no fragment can be chosen, so parsing stops here with an
    // IllegalStateException.
    check(_typename != null) {
      EncodedText.decode("")
    }

    // The scan above moved the reader past the typename, so rewinding lets the next adapter see
    // the object from the start.
    reader.rewind()
    val __typename = _typename

    // Each fragment is only read when the typename matches its possible types
    val __valueA0 = if (possibleTypes(EncodedText.decode("")).evaluate(
      customScalarAdapters.variables(),
      __typename)) LabelCountAdapter.fromJson(reader, customScalarAdapters) else null

    reader.rewind()

    val __valueA1 = if (possibleTypes(EncodedText.decode("")).evaluate(
      customScalarAdapters.variables(),
      __typename)) SingleStringAdapter3.fromJson(reader, customScalarAdapters) else null

    reader.rewind()

    val __valueA2 = if (possibleTypes(EncodedText.decode("")).evaluate(
      customScalarAdapters.variables(),
      __typename)) SingleStringAdapter2.fromJson(reader, customScalarAdapters) else null

    return ConditionalFragmentsData(
      typename = __typename,
      labelCount = __valueA0,
      stringValue = __valueA1,
      singleString = __valueA2
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalFragmentsData,
  ) {
    writer.name(EncodedText.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    if(value.labelCount != null) { LabelCountAdapter.toJson(writer, customScalarAdapters, value.labelCount) }
    
    if(value.stringValue != null) { SingleStringAdapter3.toJson(writer, customScalarAdapters, value.stringValue) }

    if(value.singleString != null) { SingleStringAdapter2.toJson(writer, customScalarAdapters, value.singleString) }
    
  }

  private val FIELD_NAMES: List<kotlin.String> = listOf(
    EncodedText.decode("")
    )

  const val SIZE: Int = 8
}
