/*
 * Builds MultiFragmentData from one JSON object by reading the type name and then rewinding before
 * each of three fragment adapters: FragmentThreeAdapter, NullableStringValueAdapter2 and
 * NameAdapter. Each adapter runs only when its possibleTypes check accepts the type name.
 * Fragments whose check fails are left null. writeValue writes the type name and then appends each
 * present fragment's fields to the same object, in the same order as the read.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.MultiFragmentData
import unnamed.EncodedStringLookup
import unnamed.EventStrings

object MultiFragmentAdapter3 : Adapter<MultiFragmentData> {
  private val names = listOf<String>(
      SingleNullableStringAdapter.decodeString(EncodedStringLookup.lookup(11484))
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiFragmentData {
    var __typename: String? = null
    // The loop stops at the first selectName result other than 0, so it reads at most the
    // type-name field.
    while (true) {
      when (reader.selectName(names)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when the type name is absent, before any rewind.
    check(__typename != null) { SingleNullableStringAdapter.decodeString("") }
    // A rewind is needed before every fragment adapter because each one reads from the start of
    // the object; without it, the next adapter would begin after fields it expects to see.
    reader.rewind()
    var fragmentThree = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    FragmentThreeAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    var fragmentOne = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    NullableStringValueAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    var fragmentTwo = if(possibleTypes(
          SingleNullableStringAdapter.decodeString("")
      ).evaluate(customScalarAdapters.variables(), __typename)) {
    adapters.NameAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return MultiFragmentData(__typename = __typename, fragmentThree = fragmentThree, fragmentOne = fragmentOne, fragmentTwo = fragmentTwo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiFragmentData) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MultiFragmentData) {
    writer.name(SingleNullableStringAdapter.decodeString(EventStrings.lookup(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.fragmentThree != null) {
      FragmentThreeAdapter.toJson(writer, customScalarAdapters, value.fragmentThree)
    }

    if (value.fragmentOne != null) {
      NullableStringValueAdapter2.toJson(writer, customScalarAdapters, value.fragmentOne)
    }

    if (value.fragmentTwo != null) {
      // fragmentTwo is written with NameAdapter.writeValue, while the other two fragments go
      // through toJson.
      NameAdapter.writeValue(writer, customScalarAdapters, value.fragmentTwo)
    }
  }
}
