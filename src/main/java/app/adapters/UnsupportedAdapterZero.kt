/*
 * An Adapter<Any> with no working direction. fromJson throws what JsonErrors.readError builds from
 * the reader and adapters, and toJson validates the value and then throws. Nothing is ever written
 * to the JsonWriter.
 */
package app.adapters

import validation.InputValidator
import adapters.JsonErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5

object UnsupportedAdapterZero : Adapter<Any> {
    /**
     * Decoding always ends in this throw, so no value of any type comes back from fromJson.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any = throw JsonErrors.readError(
        reader,
        g0_2.fCs(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_۰ۀۆۨۨۛۡۇۭۂۭ`(4658)),
        adapters,
        g0_2.fCs(""),
        g0_2.fCs("")
    )

    /**
     * The writer is never touched. If InputValidator.validate throws, its exception escapes;
     * otherwise the NullPointerException below does.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
        InputValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
