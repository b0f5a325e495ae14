/*
 * Connects request tracking callbacks to TraceSession objects that the registry keeps under a
 * request id. recordEvent marks the session and measures time against a start time stored under a
 * prefix-plus-name key. It appends a NetworkCallEvent to that key's list, or logs the key when no
 * start time exists. recordError annotates the session. handleResponse marks the session and ends
 * it through the registry with flags taken from the response, logging details when the call
 * failed. A null id skips all session work.
 */
package netflix.tracing

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.mediaclient.Log
import logging.LogTagHolder
import trace.TraceSession
import tracking.TrackingListener
import unnamed.EventStrings
import unnamed.LogStrings
import unnamed.MessageStrings
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TraceInterceptor(val tracker: TraceSessionRegistry = TraceSessionRegistry()) : TrackingListener {

    override fun recordEvent(id: String?, name: String) {
        if (id != null) {
            tracker.requests[id]?.mark(TraceIdHolder.decode(""))
        }
        if (id != null) {
            tracker.requests[id]?.mark(TraceIdHolder.decode(""))
            val session = tracker.requests[id]
            if (session != null) {
                // The key is the prefix plus the event name; recordEvent uses the same key to read
                // start times and to store network events.
                val key = StringBuilder(TraceIdHolder.decode(EventStrings.eventKeyPrefix(17))).append(name)
                        .toString()
                // Records the time elapsed since the start time stored for this key.
                val startTime = session.startTimes[key]
                // With no start time for this key nothing is measured, and only a log line
                // containing the key is written.
                if (startTime != null) {
                    // Creates the list for this key on first use.
                    if (session.networkEvents.value[key] == null) {
                        session.networkEvents.value[key] = ArrayList()
                    }
                    // Elapsed time is the current time converted to microseconds minus startTime.
                    // For example, 1,000 ms becomes 1,000,000 µs; with a startTime of 999,500, the
                    // duration is 500.
                    session.networkEvents.value[key]?.add(
                            NetworkCallEvent(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - startTime, id, startTime)
                    )
                } else {
                    val message: String? = StringBuilder(TraceIdHolder.decode("")).append(key).toString()
                    Log.write(TraceSession.logTag, message ?: TraceIdHolder.decode(""))
                }
            }
        }
    }

    /**
     * Adds two annotations to the session: a fixed one, then one built from a prefix and the event
     * name.
     */
    override fun recordError(id: String?, name: String) {
        if (id != null) {
            tracker.requests[id]?.annotate(TraceIdHolder.decode(""))
            tracker.requests[id]?.annotate(
                    StringBuilder(TraceIdHolder.decode(MessageStrings.messagePrefix(17))).append(name).toString()
            )
        }
    }

    override fun <T : Operation.Data> handleResponse(call: ApolloCall<T>, response: ApolloResponse<T>, id: String?) {
        val operationName = call.operation.name()

        if (id != null) tracker.requests[id]?.mark(TraceIdHolder.decode(""))

        // Success needs both no errors and non-null data, and it passes false flags and no
        // message.
        if (!response.hasErrors() && response.data != null) {
            tracker.endSession(id, operationName, false, false, null)
        } else {
            // Joins all error messages with newlines; the result is null when the response has no
            // error list.
            val errorMessage = response.errors?.joinToString("\n", transform = ErrorMessageMapper)
            // endSession turns these flags into a status: missing data means fail, while errors
            // with data mean partial failure.
            tracker.endSession(id, operationName, response.hasErrors(), response.data == null, errorMessage)
            val header: String? = StringBuilder(TraceIdHolder.decode("")).append(operationName)
                    .append(TraceIdHolder.decode("")).toString()
            val nullText = LogStrings.fallbackText(15)
            Log.write(logTag, header ?: TraceIdHolder.decode(nullText))
            // String concatenation turns a null value into the text null.
            val errorLine: String? = "" + errorMessage
            Log.write(logTag, errorLine ?: TraceIdHolder.decode(nullText))
            val dataLine: String? = "" + response.data
            Log.write(logTag, dataLine ?: TraceIdHolder.decode(nullText))
        }
    }

    companion object : LogTagHolder()
}
