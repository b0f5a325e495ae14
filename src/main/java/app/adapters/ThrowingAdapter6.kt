/*
 * Provides an Adapter for Any that refuses both directions. fromJson throws the exception from
 * JsonErrors.fail. toJson runs InputValidator.validate on the value and then throws a
 * NullPointerException.
 */
package app.adapters

import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6fcu6cdu6fc
import validation.InputValidator

/** Adapter that can neither read nor write its value. */
object ThrowingAdapter6 : Adapter<Any> {
    /**
     * Never returns; the exception built by JsonErrors.fail is always thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw JsonErrors.fail(reader, g0_2.fCs(u6fcu6cdu6fc.`_ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ`(4658)), customScalarAdapters, g0_2.fCs(""), g0_2.fCs(""))
    }

    /**
     * validate runs first and may throw on its own; if it does not, the NullPointerException
     * follows, and nothing is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        InputValidator.validate(value)
        throw NullPointerException()
    }
}
