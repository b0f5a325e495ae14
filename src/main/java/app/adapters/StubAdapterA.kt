package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.InputValidator
import unnamed.EncodedStringLookup

/** Adapter that can neither read nor write: reading throws, writing validates the value and then fails. */
object StubAdapterA : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw JsonErrors.unsupported(reader, decryptString(EncodedStringLookup.stubAdapterAReadText(4658)), customScalarAdapters, decryptString(""), decryptString(""))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        InputValidator.validate(value)
        throw NullPointerException()
    }
}
