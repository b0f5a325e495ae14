/*
 * Reads an object made of a required type name plus an optional fragment part, and writes it back.
 * fromJson scans for the one listed field and fails if it never appears. It then rewinds the
 * reader so LabeledOptionalAdapter can read the same object again, but only when the possibleTypes
 * check matches that type name. toJson delegates to writeValue, which writes the name field first
 * and adds the fragment's fields only when the model carries one.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.ConditionalObjectModel
import operations.NamedOptionalFragment
import unnamed.EventStrings
import unnamed.StringDecoderB

/** Parses [ConditionalObjectModel] instances from JSON. */
public object ConditionalObjectAdapter : Adapter<ConditionalObjectModel> {
  /**
   * Holds a single name, so selectName can return 0 only for it, and any other result ends the
   * scanning loop.
   */
  private val responseNames = listOf(StringCodec.decode(EventStrings.valueAt(11484)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalObjectModel {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
       else -> break
      }
    }
    // The type name is required because the fragment check below is evaluated against it.
    if (typename == null) {
      throw IllegalStateException(StringCodec.decode(""))
    }
    // The loop above has already consumed the object's fields; without rewinding, the fragment
    // adapter would start reading past them.
    reader.rewind()
    var a: NamedOptionalFragment? = null
    // When the check is false, a stays null and the model carries only the type name.
    if (possibleTypes(StringCodec.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
      a = LabeledOptionalAdapter.fromJson(reader, customScalarAdapters)
    }
    return ConditionalObjectModel(
        a = a,
        b = typename
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalObjectModel,
  ) {
    writer.name(StringCodec.decode(StringDecoderB.chunkAt(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.b)
    if (value.a != null) {
      LabeledOptionalAdapter.toJson(writer, customScalarAdapters, value.a!!)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConditionalObjectModel,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
