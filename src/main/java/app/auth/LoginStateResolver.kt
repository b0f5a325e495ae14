/*
 * Picks where the user goes after login, based on the user agent's state, whether the gate
 * controller is ready, and the profile status. A logged-in or profile-incomplete user with a ready
 * gate gets either a profile gate or success, both aimed at HOME. Every other outcome is a
 * FAILURE, and every result is marked silent.
 */
package app.auth

import android.content.Context

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LoggedInUserAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.nfgsdk.internal.GameAppContext

import app.analytics.GateController
import app.analytics.GateFactory
import app.settings.BaseAuthHandler
import navigation.NavigationTargets

class LoginStateResolver(
    context: Context,
    gameAppContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    userStore: UserStore,
    gateFactory: GateFactory
) : BaseAuthHandler(context, gameAppContext, platform, userAgent, userStore, gateFactory) {

    companion object {}

    override suspend fun resolve(): AuthResult {
        // The cast comes before the state check, so a userAgent that is not a LoggedInUserAgent
        // throws ClassCastException even for states that take the fallback branch.
        val loggedInAgent = userAgent as LoggedInUserAgent
        Log.d(StringValue.decode(""), StringValue.decode("") + userAgent.userState)
        val result: AuthResult
        when (userAgent.userState) {
            UserAgent.UserState.LOGGED_IN, UserAgent.UserState.PROFILE_INCOMPLETE -> {
                result = if ((gateFactory as GateController).isReady()) {
                    Log.info(StringValue.decode(""), StringValue.decode(""))
                    // Example: state PROFILE_INCOMPLETE with a ready gate and a profile that is
                    // not ready gives PROFILE_GATE with the agent's gate reason. A ready profile
                    // gives SUCCESS instead.
                    if (!loggedInAgent.profileStatus().isProfileReady())
                        AuthResult(
                            AuthState.PROFILE_GATE,
                            NavigationTargets.HOME,
                            profileGateReason = loggedInAgent.profileStatus().gateReason(),
                            silent = true
                        )
                    else
                        AuthResult(
                            AuthState.SUCCESS,
                            NavigationTargets.HOME,
                            StringValue.decode(""),
                            silent = true
                        )
                } else
                    AuthResult(AuthState.FAILURE, NavigationTargets.UNAVAILABLE, null, silent = true)
            }
            else -> {
                // Any other state, LOGGED_OUT included, lands here and goes to FALLBACK rather
                // than UNAVAILABLE.
                Log.warn(StringValue.decode(""), StringValue.decode(""))
                result = AuthResult(AuthState.FAILURE, NavigationTargets.FALLBACK, silent = true)
            }
        }
        return result
    }
}
