/*
 * FragmentTwo is read and written exactly as StringPairOptionalAdapter does it, errors included,
 * so either adapter can stand for the other.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import model.FragmentTwo

/**
 * Decoder of this package's hidden strings; it decodes nothing and gives back its input.
 * As an adapter it reads and writes the FragmentTwo fragment, as [StringPairOptionalAdapter] does.
 */
object SingleNullableStringAdapter : Adapter<FragmentTwo> {
  @JvmStatic fun decodeString(s: String): String = s

  /**
   * Holds no state of its own; both directions are single forwarding calls with the same
   * arguments.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentTwo =
      StringPairOptionalAdapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentTwo) =
      StringPairOptionalAdapter.toJson(writer, customScalarAdapters, value)
}
