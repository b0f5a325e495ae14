/*
 * Defines a variable-free GraphQL query for a single nullable string field, with a fixed document
 * and an id derived from it. ValueQueryData carries the string, and ValueQueryDataAdapter moves it
 * between JSON and that class.
 */
package operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.security.MessageDigest

/** The account pages' auto-login token: a new token the server issues to the device. */
class ValueQuery : Query<ValueQueryData> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = NAME

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  /**
   * obj() wraps the adapter so the object's braces are read and written around its single field.
   */
  override fun adapter(): Adapter<ValueQueryData> = ValueQueryDataAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder("Query").build())
      .selections(listOf(CompiledField.Builder(name = FIELD, type = CompiledStringType).build()))
      .build()

  /**
   * Without variables every ValueQuery asks the same thing, so all instances are equal and share
   * one hash.
   */
  override fun equals(other: Any?): Boolean = other is ValueQuery

  override fun hashCode(): Int = NAME.hashCode()

  companion object {
    const val NAME = "ValueQuery"
    const val FIELD = "autoLoginToken"
    const val DOCUMENT = "query $NAME { $FIELD }"
    // SHA-256 of the document's UTF-8 bytes as lowercase hex: 32 bytes, each formatted to two
    // digits, give 64 characters.
    val ID: String = MessageDigest.getInstance("SHA-256").digest(DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}

data class ValueQueryData(val value: String?) : Query.Data

object ValueQueryDataAdapter : Adapter<ValueQueryData> {
  private val RESPONSE_NAMES = listOf(ValueQuery.FIELD)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueQueryData {
    var value: String? = null
    // selectName returns 0 for autoLoginToken and any other result ends the loop, so a missing or
    // null field leaves value null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ValueQueryData(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValueQueryData) {
    // Writes only the name and value; the braces come from obj().
    writer.name(ValueQuery.FIELD)
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
