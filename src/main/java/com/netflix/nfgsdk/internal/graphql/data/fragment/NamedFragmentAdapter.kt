/*
 * Reads and writes NamedFragment in the same shape as the other typename-plus-fragment adapters.
 * One listed field gives the typename, then rewind() lets StringPairAdapter parse the whole
 * object. ContainerAdapter reaches it through obj(true), which supplies the buffered reader that
 * rewind() needs.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.StringPairAdapter

object NamedFragmentAdapter : Adapter<AlertFields.NamedFragment> {
  private val FIELD_NAMES: List<String> = listOf(ContainerAdapter.decodeString(""))
  /**
   * 8412 equals 0x20dc, the exact value the guard in fromJson compares against. fromJson only
   * writes state inside that guard, so only outside code can move it off this value.
   */
  var state = 8412

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.NamedFragment {
    var typename: String? = null

    // If the listed field repeats, the last value read is kept.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
      // Opaque guard: skipped while state holds its initial value 0x20dc.
      if ((state xor 0x20dc) != 0) {
        var current: Int
        do {
          current = state
          val gener = current + 26
          if (gener == 90) {
            break
          }

          if (gener != 223) {
            if (gener != 255) {
              if (gener != 359) {
                continue
              }
              state = current % 33
            }
          } else {
            state = current * 93 % 114
          }

          state = ((state shr 17) % 51) shr 61
        } while (true)

        while (true) {
          state = (state + current) shr 9
        }
      }
    }

    // An absent typename ends parsing here with IllegalStateException.
    if (typename == null) {
      throw IllegalStateException(ContainerAdapter.decodeString("").toString())
    }
    // Sends the reader back to the start of this object, so StringPairAdapter sees every field,
    // including the one already read.
    reader.rewind()
    return AlertFields.NamedFragment(
          typename,
          StringPairAdapter.fromJson(reader, customScalarAdapters)
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AlertFields.NamedFragment
  ) {
    // Writes the typename under the one listed name, then lets StringPairAdapter write into the
    // same object.
    writer.name(ContainerAdapter.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    StringPairAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
