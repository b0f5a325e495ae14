/*
 * An adapter for values of any type that can be neither read from nor written to JSON. fromJson
 * throws the error from JsonErrors.readError, and toJson throws after passing the value to
 * InputValidator.
 */
package app.adapters

import validation.InputValidator
import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f5u6eau6fb_u6ce

object UnsupportedAdapterOne : Adapter<Any> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any = throw JsonErrors.readError(
        reader,
        g0_2.fCs(_u6f5u6eau6fb_u6ce.`_ے۫ۿۻ۵__۵ۋۗۃۡ۰`(4658)),
        adapters,
        g0_2.fCs(""),
        g0_2.fCs("")
    )

    /**
     * InputValidator.validate runs first, so if it throws, the caller sees its exception instead
     * of the NullPointerException below.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
        InputValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
