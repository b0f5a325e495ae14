/*
 * Each gate callback resumes the same continuation, and a continuation may be resumed only once,
 * so the gate must answer through one callback, once. An open gate resumes with success or the
 * profile gate, carrying data as the message. A failure resumes with the status and the
 * unavailable target.
 */
package app.auth

import app.analytics.GateCallback
import app.analytics.GateController
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import navigation.NavigationTargets

/**
 * Ends [SharedLogoutHandler.handleSharedLogout] when the gate answers: an open gate lets the player in,
 * or to the profile gate when no profile is selected; a gate that could not open is a failure with its status.
 */
class SharedLogoutCallback(
  private val handler: SharedLogoutHandler,
  private val data: String?,
  private val continuation: Continuation<AuthResult>,
) : GateCallback {
  override fun onGateOpened(gate: GateController.Gate) {
    // Profile status is read when the gate answers, not when the check began.
    val profileStatus = handler.userAgent.profileStatus()
    continuation.resume(
      if (profileStatus.isProfileReady()) AuthResult(AuthState.SUCCESS, NavigationTargets.HOME, data)
      else AuthResult(AuthState.PROFILE_GATE, NavigationTargets.HOME, data, profileStatus.gateReason())
    )
  }

  override fun onGateFailed(status: Status) {
    // The status's message becomes the result's message, and the status itself is kept for the
    // caller.
    continuation.resume(AuthResult(AuthState.FAILURE, NavigationTargets.UNAVAILABLE, status.getMessage(), status = status))
  }
}
