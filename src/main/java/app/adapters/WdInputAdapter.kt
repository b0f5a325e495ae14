package app.adapters

import adapters.JsonErrors
import types.OptionalFieldsValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringDecoderD

/** Writes the present fields of an [OptionalFieldsValue]: one nested input and two nullable ints; reading is unsupported. */
object WdInputAdapter : Adapter<OptionalFieldsValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldsValue =
        throw JsonErrors.unsupported(reader, decryptString(StringDecoderD.wdInputReadText(4658)), customScalarAdapters, decryptString(""), decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFieldsValue) {
        if (value.optionalFields is Optional.Present) {
            writer.name(decryptString(""))
            OptionalFieldsAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.optionalFields)
        }
        if (value.firstInt is Optional.Present) {
            writer.name(decryptString(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.firstInt)
        }
        if (value.secondInt is Optional.Present) {
            writer.name(decryptString(""))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.secondInt)
        }
    }
}
