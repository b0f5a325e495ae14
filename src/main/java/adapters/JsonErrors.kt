/*
 * Every name here delegates to readError, which builds an IllegalStateException from the message
 * alone. The exception is returned, not thrown, so a call site writes throw in front of it. The
 * extension at the end lets an adapter start the same call from its reader.
 */
package adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * The errors of adapters that cannot read their type (input objects in an output position): each
 * gives the exception to throw, with the adapter's message. The names are the ones the adapters
 * call; they all do the same.
 */
object JsonErrors {
    /**
     * The reader, the scalar adapters and both details are ignored; text meant for the exception
     * has to be in message itself.
     */
    fun readError(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        IllegalStateException(message)

    fun unsupported(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        readError(reader, message, customScalarAdapters, detail1, detail2)

    fun fail(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        readError(reader, message, customScalarAdapters, detail1, detail2)

    fun create(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        readError(reader, message, customScalarAdapters, detail1, detail2)

    fun unsupportedRead(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        readError(reader, message, customScalarAdapters, detail1, detail2)

    fun createError(reader: JsonReader, message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
        readError(reader, message, customScalarAdapters, detail1, detail2)
}

/** [JsonErrors.fail] as called on the reader. */
fun JsonReader.fail(message: String, customScalarAdapters: CustomScalarAdapters, detail1: String, detail2: String): Throwable =
    JsonErrors.fail(this, message, customScalarAdapters, detail1, detail2)
