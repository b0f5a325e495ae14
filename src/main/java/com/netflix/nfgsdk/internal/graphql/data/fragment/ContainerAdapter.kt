/*
 * Holds decodeString, which every adapter here calls for its field names and error messages. Also
 * holds the adapter for ContainerFragment, an object with one field that carries a NamedFragment
 * read through a buffered reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContainerAdapter : Adapter<AlertFields.ContainerFragment> {
  // XORs each char with a lazily built key table.
  fun decodeString(encoded: String): String {
      var table = decodeTable
      if (table == null) {
        // Entry i is the recurrence value after step i, always 0 to 62 because of the % 63.
        // Starting from prev = 3, step 0 gives (3 + (3 xor 0) + 28) % 63 = 34. Input longer than
        // 32767 chars would index past the table.
        table = CharArray(32767)
        decodeTable = table

        var prev = 3

        for (i in 0 until 32767) {
            prev = (prev + (prev xor i) + 28) % 63

              table[i] = prev.toChar()
        }
      }

      val chars = CharArray(encoded.length)
      val input = encoded.toCharArray()

      for (i in 0 until encoded.length) {
          val code = input[i].code xor table[i].code
          // chars[i] starts as code 0, so each slot ends up holding just the XOR result.
          chars[i] = (chars[i].code + code).toChar()
      }

      return String(chars)
  }

  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  /**
   * This is declared after FIELD_NAMES, so its null is assigned after FIELD_NAMES is built. The
   * table made during that build is dropped and rebuilt on the next call.
   */
  var decodeTable : CharArray? = null

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.ContainerFragment {
    var namedFragment: AlertFields.NamedFragment? = null
    // The listed field may repeat, and the last value read wins. The loop stops on the first
    // result other than 0.
    while (reader.selectName(FIELD_NAMES) == 0){
      namedFragment = NamedFragmentAdapter.obj(true).nullable()
        .fromJson(reader, customScalarAdapters)
    }
    return AlertFields.ContainerFragment(
         namedFragment
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, `value`: AlertFields.ContainerFragment
  ) {
    writer.name(decodeString(""))
    NamedFragmentAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.namedFragment)
  }
}
