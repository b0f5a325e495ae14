/*
 * Reports a failure twice: it passes the reason and exception to Log.b under a stored tag, then
 * sends an ErrorOccurred event of config type to Logger. The tag and error source are filled from
 * StringCodec by initStrings, which the init block runs once when the object is first used.
 */
package app.logging2

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

object ErrorReporter {
    private var logTag = ""
    private var errorSource = ""
    private var messageParamName = ""

    init {
        initStrings(false)
    }

    @JvmStatic
    fun initStrings(onlyIfNeeded: Boolean) {
        // With true, the false path runs first and the three fields are then assigned again.
        if (onlyIfNeeded) {
            initStrings(false)
        }
        logTag = StringCodec.decode("")
        errorSource = StringCodec.decode("")
        messageParamName = StringCodec.decode("")
    }

    fun reportError(reason: String, throwable: Exception) {
        Log.b(logTag, reason, throwable)

        val logEvent = ErrorOccurred(
            null,
            ErrorType.config,
            ErrorDetails(
                reason,
                errorSource,
                false,
                Log.a(throwable),
                null,
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
        )

        Logger.logEvent(logEvent)
    }
}
