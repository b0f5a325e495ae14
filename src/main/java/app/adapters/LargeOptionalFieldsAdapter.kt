/*
 * Serializes a LargeOptionalFieldsInput into JSON name/value pairs and refuses to read one back.
 * toJson goes through the input's Optional fields in a fixed order. For each field that is
 * Optional.Present, it writes the field name and then passes the value to that field's adapter,
 * wrapped as obj().nullable().optional(). Absent fields are left out of the output entirely, while
 * Present(null) becomes an explicit JSON null. The method never calls beginObject or endObject, so
 * the caller must already have opened the enclosing object.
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
import types.LargeOptionalFieldsInput
import unnamed.StringDecoderA
import unnamed.StringDecoderB

internal object LargeOptionalFieldsAdapter : Adapter<LargeOptionalFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LargeOptionalFieldsInput {
    // fromJson never returns: it throws whatever reader.fail builds from the decrypted message and
    // the adapters, so this input type can only be written.
    throw reader.fail(StringDecoder.decrypt(StringDecoderB.resolve(4658)), customScalarAdapters,
        StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LargeOptionalFieldsInput,
  ) {
    // The Present check does two jobs: it skips fields the caller never set, which keeps "absent"
    // distinct from "null", and it smart-casts the field so it can be passed to the optional()
    // adapter, which only accepts Optional.Present values.
    if (value.unreadableC is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      // Read the chain from the outside in: optional() unwraps the Present, and nullable() writes
      // null and stops if the inner value is null. Otherwise obj() opens an object, lets
      // UnreadableAdapterC fill it and closes it. For example, Present(null) gives the name
      // followed by null, and UnreadableAdapterC is never called.
      UnreadableAdapterC.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unreadableC)
    }
    if (value.optionalInput is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      OptionalInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.optionalInput)
    }
    if (value.stubG is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      StubAdapterG.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.stubG)
    }
    if (value.throwing4 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      ThrowingAdapter4.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.throwing4)
    }
    if (value.unsupportedZero is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterZero.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedZero)
    }
    // UnsupportedAdapter12's toJson validates and then always throws. A Present non-null value
    // here therefore aborts serialization partway, after the name and every earlier field have
    // already been written. Present(null) still succeeds, because nullable() writes null without
    // reaching that adapter.
    if (value.unsupported12 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapter12.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupported12)
    }
    if (value.unsupportedReadB is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedReadAdapterB.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedReadB)
    }
    if (value.listOptionalInput is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      ListOptionalInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.listOptionalInput)
    }
    if (value.unsupportedTwo is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterTwo.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedTwo)
    }
    // UnsupportedAdapter5 behaves the same way: only an absent field or Present(null) gets past
    // this block without an exception.
    if (value.unsupported5 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapter5.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupported5)
    }
    if (value.stubA is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      StubAdapterA.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.stubA)
    }
    if (value.throwing6 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      ThrowingAdapter6.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.throwing6)
    }
    if (value.vdInput is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      VdInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.vdInput)
    }
    if (value.unreadableDelegate is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnreadableDelegateAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unreadableDelegate)
    }
    if (value.unsupportedInput is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedInput)
    }
    if (value.unsupportedReadA is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedReadAdapterA.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedReadA)
    }
    if (value.unsupported1 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapter1.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupported1)
    }
    if (value.unsupportedReadE is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedReadAdapterE.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedReadE)
    }
    if (value.unsupportedG is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterG.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedG)
    }
    if (value.unreadableG is Optional.Present) {
      writer.name(StringDecoder.decrypt(StringDecoderA.decode(5167)))
      UnreadableAdapterG.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unreadableG)
    }
    if (value.unsupportedB2 is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterB2.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedB2)
    }
    // Last field; once this returns, the caller still has to close the enclosing object.
    if (value.unsupportedD is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      UnsupportedAdapterD.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.unsupportedD)
    }
  }
}
