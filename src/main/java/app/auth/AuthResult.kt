package app.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason
import navigation.NavigationTargets

/** The player's access state the resolvers reach. */
enum class AuthState { SUCCESS, FAILURE, LOGOUT, PROFILE_GATE }

/**
 * What an access check found: the state, where it leads, a message, why the profile gate is needed,
 * whether it was reached without showing anything, and the error status when it failed on one.
 */
data class AuthResult(
  val state: AuthState,
  val target: NavigationTargets,
  val message: String? = null,
  val profileGateReason: ProfileGateReason? = null,
  val silent: Boolean = false,
  val status: Status? = null,
)
