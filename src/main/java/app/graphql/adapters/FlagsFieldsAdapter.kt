/*
 * Maps ItemRefWrapper to and from JSON: two nullable strings and two required booleans, read by
 * the index selectName returns and written back in that index order. It also holds decode, which
 * every adapter shown uses for its field names. The key table decode builds on first use is kept
 * in decodeTable for all later calls.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier", "CyclomaticComplexMethod")
public object FlagsFieldsAdapter : Adapter<ItemRefWrapper> {
  /**
   * Declared before fieldNames, so its null initializer runs before fieldNames calls decode during
   * object setup. It is public and shared, so replacing it changes every later decode result.
   */
  @JvmField
  public var decodeTable: CharArray? = null

  private val fieldNames: List<String> = listOf(
    decode(
              encoded = "",
          ),
    decode(
              encoded = "",
          ),
    decode(
              encoded = "",
          ),
    decode(
              encoded = "",
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemRefWrapper {
    var label: String? = null
    var value: String? = null
    var flagA: Boolean? = null
    var flagB: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> flagA = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> flagB = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing flagA or flagB into a NullPointerException, while missing label or
    // value simply stay null.
    return ItemRefWrapper(
      label = label,
      value = value,
      flagA = flagA!!,
      flagB = flagB!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemRefWrapper,
  ) {
    writer.name(decode(
          encoded = "",
      ))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(decode(
          encoded = "",
      ))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name(decode(
          encoded = "",
      ))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagA)
    writer.name(decode(
          encoded = "",
      ))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagB)
  }

  // XORs each character with a lazily built key table
  @JvmStatic
  public fun decode(encoded: String): String {
    // Because XOR is its own inverse, the same call maps text in both directions. encoded may be
    // at most 32767 characters, or t[l] goes out of bounds.
    var k = 3
    var t = decodeTable
    if (t == null) {
      t = CharArray(32767)
      decodeTable = t
      for (l in t.indices) {
        // k carries over from entry to entry, and % 63 keeps each entry in 0..62, so only the low
        // six bits of a character can change. For l = 0 with k = 3, (3 + (3 xor 0) + 21) % 63 =
        // 27.
        k = (k + (k xor l) + 21) % 63
        t[l] = k.toChar()
      }
    }
    val result = CharArray(encoded.length)
    for (l in encoded.indices) {
      result[l] = (encoded[l]).code.xor(t[l].code).toChar()
    }
    return String(result)
  }
}
