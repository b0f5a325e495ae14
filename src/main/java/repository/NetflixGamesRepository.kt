/*
 * Provides the sign-in outcomes as fixed Status constants. Each wraps one status code and carries
 * no message, so screens tell outcomes apart by the code alone.
 */
package repository

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** The outcomes of signing in that the SDK's screens tell apart; a status with the same code equals them. */
object NetflixGamesRepository {
  private class Outcome(private val statusCode: StatusCode) : Status {
    override fun getStatusCode(): StatusCode = statusCode

    override fun getMessage(): String? = null

    override fun equals(other: Any?): Boolean = other is Status && other.getStatusCode() == statusCode

    /**
     * Hashing the code alone keeps equal outcomes in the same hash bucket.
     */
    override fun hashCode(): Int = statusCode.hashCode()
  }

  @JvmField val GENERIC_FAILURE: Status = Outcome(StatusCode.INTERNAL_ERROR)
  @JvmField val CANCELED: Status = Outcome(StatusCode.USER_CANCELED)
  /**
   * DISMISSED carries NOT_LOGGED_IN, so any not-logged-in status compares equal to it.
   */
  @JvmField val DISMISSED: Status = Outcome(StatusCode.NOT_LOGGED_IN)
  @JvmField val INCORRECT_PASSWORD: Status = Outcome(StatusCode.INCORRECT_PASSWORD)
  @JvmField val LOGIN_THROTTLED: Status = Outcome(StatusCode.LOGIN_THROTTLED)
  @JvmField val NOT_ELIGIBLE: Status = Outcome(StatusCode.NOT_ELIGIBLE)
  @JvmField val GAME_UPDATE_REQUIRED: Status = Outcome(StatusCode.APP_UPDATE_REQUIRED)
  @JvmField val PASSWORD_REQUIRED: Status = Outcome(StatusCode.PASSWORD_REQUIRED)
}
