/*
 * Converts between a JSON object and Inner: the name field is read first, and then the same object
 * is parsed a second time by ReferenceAdapter to fill the wrapper part. Writing emits the name and
 * then lets ReferenceAdapter write its own fields after it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operations.Inner
import app.graphql.adapters.ReferenceAdapter
import unnamed.StringBank
import unnamed.StringPool

object NameAndObjectAdapter :
  Adapter<Inner> {
  private val RESPONSE_NAMES = listOf(
    StringPool.fetch(11484).let { SingleNullableStringAdapter.decodeString(it) },
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Inner {
    var _name: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    val name = _name
    // A missing name throws IllegalStateException before the wrapper is parsed.
    check(name != null) { SingleNullableStringAdapter.decodeString("") }
    // Rewinding returns the reader to the top of the object, so ReferenceAdapter sees the fields
    // the name scan has already passed.
    reader.rewind()
    // Unlike a type-conditioned fragment, the wrapper is parsed on every call, whatever the name
    // is.
    val __wrapper = ReferenceAdapter.fromJson(reader, customScalarAdapters)
    return Inner(name, __wrapper)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inner) {
    writer.name(SingleNullableStringAdapter.decodeString(StringBank.lookup(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    ReferenceAdapter.toJson(writer, customScalarAdapters, value.wrapper)
  }
}
