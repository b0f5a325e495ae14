/*
 * Deserializes a polymorphic object in several passes. A first loop reads only the type name; then
 * the reader is rewound before each of three fragments. For each fragment, a possibleTypes
 * condition is evaluated against that type name and the current variables. A matching fragment is
 * read by its own adapter from the start of the same object, and a non-matching one stays null.
 * Serialization writes the type name, then lets each non-null fragment adapter write its fields
 * into the same open object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

// Reads the type name first, then rewinds and reads each fragment whose type condition matches it.
object ConditionalFragmentsAdapter2 : Adapter<ConditionalFragmentsValue> {
  /**
   * Single response key; index 0 of this list is the type name field that the first loop looks
   * for.
   */
  private val RESPONSE_NAMES = listOf(SchemaStrings.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragmentsValue {
    var __typename: String? = null
    while(true) {
      // The loop stops as soon as selectName returns anything but 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when the type name was absent, so no fragment condition is ever
    // evaluated without one.
    check(__typename != null) { SchemaStrings.decode("") }

    // Rewinding is required because the first loop consumed fields that the fragment adapters must
    // read again.
    reader.rewind()

    val firstPass = possibleTypes(SchemaStrings.decode(""))
        .evaluate(customScalarAdapters.variables(), __typename)
    val conditionalProfile = if (firstPass) SingleStringAdapter.fromJson(reader, customScalarAdapters) else null
    // Each fragment adapter consumes the object, so every later pass starts with another rewind.
    reader.rewind()
    val secondPass = possibleTypes(SchemaStrings.decode(""))
        .evaluate(customScalarAdapters.variables(), __typename)
    val conditionalVideo = if (secondPass) ItemAdapter2.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val thirdPass = possibleTypes(SchemaStrings.decode(""))
        .evaluate(customScalarAdapters.variables(), __typename)

    val conditionalFragmentB = if (thirdPass) SingleStringAdapter3.fromJson(reader, customScalarAdapters) else null

    return ConditionalFragmentsValue(
        __typename = __typename,
        conditionalProfile = conditionalProfile,
        conditionalVideo = conditionalVideo,
        conditionalFragmentB = conditionalFragmentB,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragmentsValue) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Opens no object itself, so the caller must already have begun one.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragmentsValue) {
    writer.name(SchemaStrings.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.conditionalProfile?.let { SingleStringAdapter.toJson(writer, customScalarAdapters, it) }
    value.conditionalVideo?.let { ItemAdapter2.toJson(writer, customScalarAdapters, it) }
    value.conditionalFragmentB?.let { SingleStringAdapter3.toJson(writer, customScalarAdapters, it) }
  }
}
