/*
 * Lets a state serve as a Status: getStatusCode returns its status and getMessage always returns
 * null, so implementers supply only status.
 */
package app.navigation

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** The state an agent's start ends in; it is the status the agent reports. */
interface NavigationState : Status {
  val status: StatusCode

  override fun getStatusCode(): StatusCode = status

  override fun getMessage(): String? = null
}
