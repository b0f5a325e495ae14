/*
 * Reads and writes operations.NestedItemValue: a required name and an optional stringObjectPair
 * built by StringObjectAdapter2. fromJson finds the name, then rewinds and reads the fragment only
 * if possibleTypes evaluates true for that name under the request variables. write emits the name
 * and then, only for a non-null stringObjectPair, that fragment's fields into the caller's open
 * object.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.BatchKeys
import unnamed.StringDecoderD

object OptionalNodeAdapter2 : Adapter<operations.NestedItemValue> {
    private val RESPONSE_NAMES = listOf(
      StringDecoderD.encodedField(11484).let { SingleNullableStringAdapter.decodeString(it) }
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.NestedItemValue {
      var name: String? = null
      var stringObjectPair: operations.StringObjectPair? = null
      // Stops at the first selectName result that is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when the name never appeared, so the type test always has
      // a value to check.
      check(name != null) { SingleNullableStringAdapter.decodeString("") }
      // StringObjectAdapter2 must start from the object's first field, which is why the rewind
      // comes before the test.
      reader.rewind()
      // The fragment is read only when the typename matches
      if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
        stringObjectPair = StringObjectAdapter2.fromJson(reader, customScalarAdapters)
      }
      return operations.NestedItemValue(
        name = name,
        stringObjectPair = stringObjectPair
      )
    }

    /**
     * No object is opened or closed here; toJson simply delegates to this method.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.NestedItemValue) {
      writer.name(BatchKeys.encodedField(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null stringObjectPair writes only the name.
      if (value.stringObjectPair != null) {
        StringObjectAdapter2.toJson(writer, customScalarAdapters, value.stringObjectPair)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.NestedItemValue) {
      write(writer, customScalarAdapters, value)
    }
  }
