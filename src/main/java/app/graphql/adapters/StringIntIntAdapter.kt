/*
 * Reads and writes a ConditionalFragment4 made of a type name string and two ints. The reader maps
 * each selected key's index in the response-name list to one field. All three fields are required,
 * so a missing one fails when the value is built. The writer emits the three pairs in the same
 * order as that list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter for a value with one string and two int fields.
object StringIntIntAdapter : Adapter<ConditionalFragment4> {
  /**
   * Position matters: index 0 is the type name, 1 is firstNumber and 2 is secondNumber, matching
   * the when branches.
   */
  private val RESPONSE_NAMES = listOf(SchemaStrings.decode(""), SchemaStrings.decode(""), SchemaStrings.decode(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalFragment4 {
    var firstNumber: Int? = null
    var secondNumber: Int? = null
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> secondNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional in the order type name, firstNumber, secondNumber; any field still
    // null throws NullPointerException here.
    return ConditionalFragment4(
        __typename!!, firstNumber!!, secondNumber!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment4) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes the three pairs in list order into an object the caller has already opened.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalFragment4) {
    writer.name(SchemaStrings.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(SchemaStrings.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.firstNumber)
    writer.name(SchemaStrings.decode(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.secondNumber)
  }
}
