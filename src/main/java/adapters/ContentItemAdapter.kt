/*
 * Reads and writes operations.Section, an object with a required name and up to three optional
 * fragments. fromJson first scans for the single listed name and requires it. For each fragment it
 * then rewinds to the start of the object and reads that fragment only if possibleTypes evaluates
 * true for the name against the request variables; otherwise the fragment stays null. write emits
 * the name and then every fragment that is non-null, all into the object the caller already has
 * open.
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

object ContentItemAdapter : Adapter<operations.Section> {
    private val RESPONSE_NAMES = listOf(
      SingleNullableStringAdapter.decodeString(BatchKeys.encodedKey(11484))
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.Section {
      var name: String? = null
      var rootData: operations.RootData? = null
      var stringPair: operations.StringPair? = null
      var fragment: model.FragmentTwo? = null
      // Any result other than 0 ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name throws IllegalStateException, so no fragment is attempted.
      check(name != null) { SingleNullableStringAdapter.decodeString("") }
      reader.rewind()
      // Each fragment is read from the start of the object, only when the typename matches
      if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
        rootData = RootDataAdapter.fromJson(reader, customScalarAdapters)
      }
      // Each rewind is needed because the previous fragment adapter may have consumed fields. For
      // example, after rootData has been read, stringPair still starts from the first field.
      reader.rewind()
      if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
        stringPair = StringPairAdapter4.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      if (possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), name)) {
        fragment = SingleNullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Fragments whose type test was false are passed as null.
      return operations.Section(
        name = name,
        rootData = rootData,
        stringPair = stringPair,
        fragment = fragment
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.Section) {
      writer.name(StringDecoderD.encodedName(11484).let { SingleNullableStringAdapter.decodeString(it) })
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Null fragments are skipped, so a Section holding only rootData writes the name followed by
      // rootData's fields.
      if (value.rootData != null) {
        RootDataAdapter.toJson(writer, customScalarAdapters, value.rootData)
      }
      if (value.stringPair != null) {
        StringPairAdapter4.toJson(writer, customScalarAdapters, value.stringPair)
      }
      if (value.fragment != null) {
        SingleNullableStringAdapter.toJson(writer, customScalarAdapters, value.fragment)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: operations.Section) {
      write(writer, customScalarAdapters, value)
    }
  }
