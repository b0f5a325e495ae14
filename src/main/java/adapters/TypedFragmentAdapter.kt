/*
 * Converts between TypedFragmentData and a JSON object. fromJson reads the type name, rewinds, and
 * parses one fragment with NamedRefAdapter2 only when that type name passes the fragment's
 * possibleTypes check; otherwise the fragment is null. toJson writes the type name and then the
 * fragment, if there is one.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import operations.TypedFragmentData
import unnamed.StringPool
import unnamed.StringTable

object TypedFragmentAdapter :
  Adapter<TypedFragmentData> {
  private val RESPONSE_NAMES = listOf(
    StringTable.lookup(11484).let { SingleNullableStringAdapter.decodeString(it) },
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedFragmentData {
    var _typeName: String? = null

    // Any result from selectName other than 0 ends the scan, so a missing key leaves _typeName
    // null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    val typeName = _typeName
    // Without a type name the fragment check cannot run, so a missing type name throws
    // IllegalStateException.
    check(typeName != null) { SingleNullableStringAdapter.decodeString("") }
    // Rewinding lets NamedRefAdapter2 read the object from its first field, including fields the
    // scan has already passed.
    reader.rewind()
    // evaluate checks typeName against the possible types, and the check can also depend on the
    // operation variables. A false result makes takeIf return null and skips parsing.
    val __first = NamedRefAdapter2.takeIf { possibleTypes(SingleNullableStringAdapter.decodeString("")).evaluate(customScalarAdapters.variables(), typeName) }?.fromJson(reader, customScalarAdapters)
    return TypedFragmentData(typeName, __first)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedFragmentData) {
    writer.name(SingleNullableStringAdapter.decodeString(StringPool.lookup(11484)))
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // A null fragment writes nothing after the type name.
    value.fragment?.let{ NamedRefAdapter2.writeValue(writer, customScalarAdapters, it) }
  }
}
