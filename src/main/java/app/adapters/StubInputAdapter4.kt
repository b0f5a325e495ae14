/*
 * Both directions of this Adapter<Any> end in an exception: reading throws what JsonErrors.fail
 * builds, and writing calls InputValidator.validate before throwing.
 */
package app.adapters

import adapters.JsonErrors
import validation.InputValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.EncodedStringLookup

object StubInputAdapter4 : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.fail(
            reader,
            StringDecoder.decryptString(EncodedStringLookup.lookup(0x1232)),
            customScalarAdapters,
            StringDecoder.decryptString(""),
            StringDecoder.decryptString(""),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Whatever validate does, control cannot reach any write. Either validate throws its own
        // exception or the NullPointerException follows, leaving writer exactly as it was.
        InputValidator.validate(value)
        // Writing this input always fails
        throw NullPointerException()
    }
}
