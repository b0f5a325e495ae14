/*
 * Maps each access-check outcome to a StatusCode through the Status interface. HOME and SUCCESS
 * both report OK, so callers that must tell them apart compare the constants, not the codes.
 */
package navigation

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/**
 * Where an access check leads, each also the status it stands for: HOME/SUCCESS go on to the game,
 * UNAVAILABLE when access can't be checked now, FALLBACK when the player must sign in, and the
 * error outcomes the SDK shows a screen for.
 */
enum class NavigationTargets(private val statusCode: StatusCode) : Status {
  HOME(StatusCode.OK),
  SUCCESS(StatusCode.OK),
  UNAVAILABLE(StatusCode.NETWORK_ERROR),
  FALLBACK(StatusCode.NOT_LOGGED_IN),
  FAILURE(StatusCode.INTERNAL_ERROR),
  APP_UPDATE_REQUIRED(StatusCode.APP_UPDATE_REQUIRED);

  override fun getStatusCode(): StatusCode = statusCode

  /**
   * No target carries a message.
   */
  override fun getMessage(): String? = null
}
