package app.adapters

import adapters.JsonErrors
import types.StringPairValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import unnamed.StringDecoderA

/** Writes two required strings and an optional nullable string of a [StringPairValue]; reading is unsupported. */
object U3InputAdapter : Adapter<StringPairValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPairValue =
        throw JsonErrors.unsupported(reader, decryptString(StringDecoderA.u3InputReadText(4658)), customScalarAdapters, decryptString(""), decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPairValue) {
        writer.name(decryptString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(decryptString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
        if (value.third is Optional.Present) {
            writer.name(decryptString(""))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.third)
        }
    }
}
