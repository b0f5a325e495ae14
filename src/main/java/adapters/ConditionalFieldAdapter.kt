/*
 * Reads and writes ConditionalField objects for an Apollo GraphQL response. fromJson first scans
 * the current object for a single type-name field. It then rewinds and, only when that type name
 * passes a twelve-entry possibleTypes check, lets ItemWrapperAdapter2 parse the same object into
 * ref. toJson writes the type name and then, if ref is set, the wrapped fields into the same
 * object.
 */
package adapters

import app.graphql.adapters.ItemWrapperAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalField
import unnamed.EncodedStringLookup

object ConditionalFieldAdapter : Adapter<ConditionalField> {
  /**
   * Only index 0 of this list is matched in fromJson; this entry is what selectName compares field
   * names against.
   */
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString(EncodedStringLookup.decode(11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalField {
    var typeName: String? = null
    // The loop ends as soon as selectName returns anything other than 0, so only the type-name
    // field is consumed here.
    while (true) {
      when (reader.selectName(names)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name throws IllegalStateException before any fragment parsing starts.
    check(typeName != null) { SingleNullableStringAdapter.decodeString("") }
    // Rewinding is needed because the scan above moved past fields that ItemWrapperAdapter2 must
    // read from the start of the object.
    reader.rewind()
    var itemWrapper = if(
        possibleTypes(
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString(""),
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), typeName)
    ) {
        ItemWrapperAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    return ConditionalField(typeName = typeName, ref = itemWrapper)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalField) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConditionalField) {
    // Writes into an object the caller has already opened, since neither method here calls
    // beginObject or endObject; when ref is null it is left out entirely, so the output holds only
    // the type name.
    writer.name(SingleNullableStringAdapter.decodeString(EncodedStringLookup.lookup(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    if (value.ref != null) {
      ItemWrapperAdapter2.toJson(writer, customScalarAdapters, value.ref)
    }
  }
}
