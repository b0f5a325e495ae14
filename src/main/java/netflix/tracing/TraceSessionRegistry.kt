package netflix.tracing

import com.netflix.cl.Logger
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import trace.TraceSession
import unnamed.KeyStrings
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom

/**
 * Keeps trace sessions for requests in flight, keyed by a generated id. startSession stores a
 * session and returns its id. endSession later derives a status and records one graphql event with
 * any network events collected for the operation. It then logs the built event and removes the
 * session. Sessions already marked completed are neither recorded nor removed.
 */
class TraceSessionRegistry {
    /**
     * The concurrent map lets callbacks look up and remove sessions from different threads without
     * extra locking.
     */
    @JvmField
    val requests = ConcurrentHashMap<String, TraceSession>()

    // The id is built from the current time in seconds and two random numbers.
    fun startSession(session: TraceSession): String {
        val locale = Locale.US

        // Masking with 0xFFFFFFFF keeps the low 32 bits of the seconds, so any value below
        // 4,294,967,296 passes unchanged.
        val timeLow = String.format(locale, TraceIdHolder.decode(""), System.currentTimeMillis() / 1000 and 0xFFFFFFFFL)
        val timeMid = String.format(locale, TraceIdHolder.decode(""), ThreadLocalRandom.current().nextInt())
        val timeHigh = String.format(locale, TraceIdHolder.decode(""), ThreadLocalRandom.current().nextLong())

        val sessionId = timeLow + "" + timeMid + "" + timeHigh
        // A colliding id would replace the session stored before it.
        this.requests[sessionId] = session

        return sessionId
    }

    fun endSession(id: String?, operationName: String, hasErrors: Boolean, dataMissing: Boolean, errorMessage: String?) {
        // Requests without an id were never registered, so there is nothing to end.
        if (id == null) {
            return
        }

        val session = requests[id]
        if (session != null && !session.completed.get()) {
            // Missing data takes priority. hasErrors=true with dataMissing=true gives fail,
            // hasErrors=true with data present gives partialFail, and no errors with data gives
            // success.
            val status = when {
                dataMissing -> NetflixTraceStatus.fail
                hasErrors && !dataMissing -> NetflixTraceStatus.partialFail
                else -> NetflixTraceStatus.success
            }

            val storage = NetflixPlatformProvider.netflixPlatform?.services?.storage

            // When no storage service is available, the app state is reported as background.
            val isForeground = storage?.isForeground() ?: false

            val key = StringBuilder(TraceIdHolder.decode(KeyStrings.eventKeyPrefix(17)))
                    .append(operationName).toString()
            // This is null when no network event was recorded under this key.
            val op = session.networkEvents.value[key]

            session.addEvent(
                    operationName,
                    NetflixTraceEventTypeDataAccess.graphql,
                    op,
                    status,
                    if (isForeground) {
                        NetlixAppState.foreground
                    } else {
                        NetlixAppState.background
                    },
                    errorMessage,
                    false
            )

            Logger.logEvent(session.buildEvent(TraceIdHolder(id)))

            // Removes one map entry whose value equals this session, so the same session cannot be
            // ended twice through this map.
            requests.values.remove(session)
        }
    }

}
