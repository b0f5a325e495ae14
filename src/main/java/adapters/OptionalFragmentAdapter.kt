/*
 * Reads and writes operations.ItemValue: a required name plus stringObject, which
 * NamedOptionalObjectAdapter fills only when the name passes the possibleTypes test. fromJson
 * scans for the name, fails if it is absent, and rewinds to the object's start before deciding on
 * the fragment. write mirrors this, emitting the name and then the fragment's fields only when
 * stringObject is non-null.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringDecoderA
import unnamed.StringDecoderD

object OptionalFragmentAdapter : Adapter<operations.ItemValue> {
    private val RESPONSE_NAMES = listOf(
      StringDecoderD.encodedEntry(11484).let { SingleNullableStringAdapter.decodeString(it) }
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.ItemValue {
      var name: String? = null
      var stringObject: operations.StringObject? = null
      // The scan ends on any selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name throws IllegalStateException.
      check(name != null) { SingleNullableStringAdapter.decodeString("") }
      // The rewind puts the reader back at the object's first field, so NamedOptionalObjectAdapter
      // sees every field, including those already passed.
      reader.rewind()
      // The fragment is read only when the typename matches
      if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
        stringObject = NamedOptionalObjectAdapter.fromJson(reader, customScalarAdapters)
      }
      // stringObject remains null when the type test was false.
      return operations.ItemValue(
        name = name,
        stringObject = stringObject
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.ItemValue) {
      writer.name(StringDecoderA.encodedLabel(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      if (value.stringObject != null) {
        NamedOptionalObjectAdapter.toJson(writer, customScalarAdapters, value.stringObject)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.ItemValue) {
      write(writer, customScalarAdapters, value)
    }
  }
