/*
 * Resolves the next auth step from the user agent's state, dealing with shared logouts and with a
 * logout left pending in the current gate's session. A logged-out user enters the SSO flow. A
 * logged-in or profile-incomplete user first has any pending logout used up; after that, logged-in
 * users go through handleSharedLogout and profile-incomplete users through
 * resolveIncompleteProfile.
 */
package app.auth

import android.content.Context

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.GameAppContext

import app.analytics.GateController
import app.analytics.GateFactory
import app.settings.BaseAuthHandler
import navigation.NavigationTargets

import kotlin.coroutines.suspendCoroutine

class SharedLogoutHandler(
    context: Context,
    gameAppContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    userStore: UserStore,
    gateFactory: GateFactory
) : BaseAuthHandler(context, gameAppContext, platform, userAgent, userStore, gateFactory) {

    companion object {}

    /**
     * Requests the shared logout and returns LOGOUT at once when performSharedLogoutCheck is true.
     * Otherwise it suspends through suspendCoroutine until SharedLogoutCallback resumes the
     * continuation; if that never happens, the caller stays suspended. data is only logged here
     * and handed to the callback.
     */
    suspend fun handleSharedLogout(data: String?): AuthResult {
        Log.e(StringValue.decode(""), StringValue.decode("") + data)
        when {
            userAgent.performSharedLogoutCheck() -> {
                userAgent.requestSharedLogout()
                return AuthResult(
                    AuthState.LOGOUT,
                    NavigationTargets.HOME,
                    StringValue.decode("")
                )
            }
        }
        // Wait for the gate to report back
        return suspendCoroutine { continuation ->
            (gateFactory as GateController).openGate(SharedLogoutCallback(this, data, continuation))
        }
    }

    override suspend fun resolve(): AuthResult {
        Log.info(StringValue.decode(""), StringValue.decode("") + userAgent.userState)
        when (userAgent.userState) {
            UserAgent.UserState.LOGGED_OUT -> {
                Log.info(StringValue.decode(""), StringValue.decode(""))
                // LOGGED_OUT returns whatever startSsoFlow produces, with no pending-logout or
                // shared-logout check.
                return userAgent.startSsoFlow()
            }
            UserAgent.UserState.LOGGED_IN -> {
                val gate = (gateFactory as GateController).currentGate
                if (gate != null) {
                    val session = gate.session
                    // The flag is cleared in memory and persisted as false, with a commit, before
                    // the logout request is made, so a later resolve does not send the same
                    // pending logout again.
                    if (session.pendingLogout) {
                        session.pendingLogout = false
                        PreferenceUtils.putBoolean(session.storage, StringValue.decode(""), false)
                        PreferenceUtils.commit(session.storage)
                        Log.info(StringValue.decode(""), StringValue.decode(""))
                        userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.PENDING_LOGOUT, null)
                        return AuthResult(
                            AuthState.LOGOUT,
                            NavigationTargets.HOME,
                            StringValue.decode("")
                        )
                    }
                }
                // Reached when there is no current gate or no pending logout, so the logged-in
                // path falls back to the shared-logout check.
                Log.info(StringValue.decode(""), StringValue.decode(""))
                return handleSharedLogout(StringValue.decode(""))
            }
            UserAgent.UserState.PROFILE_INCOMPLETE -> {
                // Same pending-logout handling as the logged-in branch; only the fallback step
                // differs.
                val gate = (gateFactory as GateController).currentGate
                if (gate != null) {
                    val session = gate.session
                    if (session.pendingLogout) {
                        session.pendingLogout = false
                        PreferenceUtils.putBoolean(session.storage, StringValue.decode(""), false)
                        PreferenceUtils.commit(session.storage)
                        Log.info(StringValue.decode(""), StringValue.decode(""))
                        userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.PENDING_LOGOUT, null)
                        return AuthResult(
                            AuthState.LOGOUT,
                            NavigationTargets.HOME,
                            StringValue.decode("")
                        )
                    }
                }
                return resolveIncompleteProfile()
            }
        }
    }

    suspend fun resolveIncompleteProfile(): AuthResult {
        // Example: if the check returns true, a shared logout is requested and the result is
        // LOGOUT to HOME. If it returns false, the result is PROFILE_GATE with
        // ProfileGateReason.currentProfileIncomplete, also to HOME. Unlike handleSharedLogout,
        // this never waits on a gate callback.
        val loggedOut = userAgent.performSharedLogoutCheck()
        Log.d(StringValue.decode(""), StringValue.decode("") + loggedOut)
        val result: AuthResult
        if (loggedOut) {
            userAgent.requestSharedLogout()
            result = AuthResult(
                AuthState.LOGOUT,
                NavigationTargets.HOME,
                StringValue.decode("")
            )
        } else {
            Log.d(StringValue.decode(""), StringValue.decode(""))
            result = AuthResult(
                AuthState.PROFILE_GATE,
                NavigationTargets.HOME,
                profileGateReason = ProfileGateReason.currentProfileIncomplete
            )
        }
        return result
    }
}
