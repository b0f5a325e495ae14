/*
 * Serializes an OptionalFieldsInput by writing, in declaration order, the name and value of each
 * of its five Optional fields that is Present. Each value goes to its field adapter wrapped in
 * obj().nullable().optional(), and fromJson always throws through reader.fail. Only name/value
 * pairs are emitted, so the writer must already be inside an object. Unset fields are omitted, so
 * the output holds between zero and five entries.
 */
package app.adapters

import adapters.fail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import types.OptionalFieldsInput
import unnamed.StringDecoderA
import unnamed.StringDecoderD
import unnamed.StringPool

internal object OptionalFieldsAdapter2 : Adapter<OptionalFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsInput {
    throw reader.fail(StringDecoder.decrypt(StringDecoderD.resolve(4658)), customScalarAdapters,
        StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalFieldsInput,
  ) {
    if (value.qdInput is Optional.Present) {
      writer.name(StringDecoder.decrypt(StringPool.lookup(5153)))
      QdInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.qdInput)
    }
    if (value.unsupportedD2 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterD2.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedD2)
    }
    // UnsupportedAdapter4 always throws after validation, so serialization fails here when
    // unsupported4 is Present with a non-null value. An absent field, or Present(null) written as
    // JSON null, passes through.
    if (value.unsupported4 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapter4.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupported4)
    }
    if (value.fragmentB is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      FragmentBAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.fragmentB)
    }
    if (value.secondFragment is Optional.Present) {
      writer.name(StringDecoder.decrypt(StringDecoderA.obtain(5154)))
      SecondFragmentAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.secondFragment)
    }
  }
}
