/*
 * Reads and writes TitleFields, a single required title string found through one decoded field
 * name, with read and write keys taken from different objects. After each title read, fromJson
 * checks the shared state field and enters a further loop only when state is at most 1400. toJson
 * writes the name and title and does not touch state.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import unnamed.StringDecoderA
import unnamed.EncodedStringSource

@Suppress("PrivatePropertyName", "ClassName", "RedundantVisibilityModifier")
public object TitleFieldsAdapter : Adapter<TitleFields> {
  /**
   * Public, mutable and shared by every call, since the adapter is a single object; only fromJson
   * reads it.
   */
  @JvmField
  public var state: Int = 1401

  private val fieldNames: List<String> = listOf(
    FlagsFieldsAdapter.decode(
              encoded = StringDecoderA.titleReadKey(11500),
          ),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleFields {
    var title: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          title = StringAdapter.fromJson(reader, customScalarAdapters)
          // state starts at 1401, so this block is skipped unless state is changed elsewhere
          if (state <= 1400) {
            action@ while (true) {
              val current = state
              when (current.plus(26)) {
                0x46 -> {
                  state = current + current
                }
                0x60 -> {
                  skip@ while (true) {
                    state = ((state shr 0x22) shr 0x3a)
                  }
                }
              }
            }
          }
        }
        else -> {
          break@loop
        }
      }
    }
    // An object with no title entry throws NullPointerException here.
    return TitleFields(
      title = title!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TitleFields,
  ) {
    writer.name(FlagsFieldsAdapter.decode(
          encoded = EncodedStringSource.titleWriteKey(11500),
      ))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
