/*
 * Turns DRM exceptions into navigation status targets and reports DRM errors to analytics and to
 * the local log. mapException picks a status by exception type. reportError builds one description
 * from the status code and uses it for both the ErrorOccurred event and the log line. The
 * companion holds a fifteen-minute timeout in milliseconds and a shared handler made only from
 * DrmErrorHandler's defaults.
 */
package drm.error

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import crash.ErrorReporting
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import app.navigation.NavigationTargets as CommonStatus
import app.navigation.NavigationTarget as Status

class DrmErrorReporter(val context: Context) : DrmErrorHandler {

    /**
     * Branches are tried in order, so the three key exceptions match first. An
     * UnknownHostException wrapped in a RuntimeException becomes NETWORK_UNAVAILABLE only while
     * the device is offline; otherwise it falls to GENERIC_FAILURE.
     */
    fun mapException(e: Throwable): Status = when {
        e is KeyRequestFailedException -> CommonStatus.KEY_REQUEST_FAILED
        e is ProvideKeyResponseFailedException -> CommonStatus.PROVIDE_KEY_RESPONSE_FAILED
        e is RestoreKeyFailedException -> CommonStatus.RESTORE_KEY_FAILED
        e is RuntimeException && e.cause is UnknownHostException && !ConnectivityUtils.isConnected(context) -> CommonStatus.NETWORK_UNAVAILABLE
        else -> CommonStatus.GENERIC_FAILURE
    }

    fun reportError(code: StatusCode, e: Throwable?) {
        val errorDescription = "$code" + StringDecoder.decode("")
        // The event carries the numeric code value, the description and e's stack trace, tagged
        // with the current game-play session id.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(code.value.toString(), errorDescription, null, Log.getStackTraceString(e), null),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        if (e == null) {
            Log.error(StringDecoder.decode(""), errorDescription)
        } else {
            Log.errorFormat(StringDecoder.decode(""), errorDescription, e)
            // the handled exception is only logged at debug level
            ErrorReporting.getInstance()
            Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    companion object {
        @JvmField
        val timeoutMillis = TimeUnit.MINUTES.toMillis(15)

        @JvmField val shared: DrmErrorHandler = object : DrmErrorHandler {}
    }
}
