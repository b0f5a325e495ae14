/*
 * Converts a FragmentTwo of two required strings and an optional ObjectValue between GraphQL JSON
 * and Kotlin. fromJson matches names against the three-entry FIELD_NAMES and fills one variable
 * per index. toJson writes three names, each followed by its value, and delegates the object to
 * ObjectValueAdapter with null allowed.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import operations.FragmentTwo
import model.ObjectValue
import unnamed.StringDecoderB
import unnamed.StringDecoderC

object StringPairOptionalAdapter : Adapter<FragmentTwo> {
    private val FIELD_NAMES =
        listOf(
  StringCipher.decrypt(StringDecoderB.decode(11484)),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): operations.FragmentTwo {
    // cValue takes index 0, bValue index 1 and aValue index 2, and the constructor receives them
    // in that same order.
    var cValue: String? = null
    var bValue: String? = null
    var aValue: model.ObjectValue? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> cValue = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bValue = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> aValue = ObjectValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when either string was not read; a missing object leaves aValue null.
    return operations.FragmentTwo(cValue!!
 ,bValue!!
 ,aValue )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: operations.FragmentTwo,
  ) {
    writer.name(StringCipher.decrypt(StringDecoderC.decode(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringCipher.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.second)
    writer.name(StringCipher.decrypt(""))
    // A null objectValue is written as JSON null rather than omitted.
    ObjectValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.objectValue)
  }
}
