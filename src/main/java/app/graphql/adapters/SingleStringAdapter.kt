/*
 * Reads and writes ProfileFragment as an object with one required string key. fromJson ends its
 * loop on the first selectName result outside fieldNames and then insists the name was found;
 * toJson writes one key followed by the name string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed.u6fcu6cdu6fc

object SingleStringAdapter : Adapter<ProfileFragment> {
  private val fieldNames = listOf(j7.EVV(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(11500)))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment {
    var name: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without the key leaves name null, so name!! throws NullPointerException.
    return ProfileFragment(name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment) {
    writer.name(j7.EVV(u6fcu6cdu6fc.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(11500)))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
