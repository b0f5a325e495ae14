/*
 * Bridges user-state changes to the handle agent. Each change runs the agent's initialize again on
 * the IO dispatcher, with the gate controller of the current platform.
 */
package app.storage

import app.analytics.GateController
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the handle agent over for the new state when the player signs in or out or switches profile. */
class ProfileLevelChangeListener(private val agent: AutoHandleAgentImpl, private val userAgent: UserAgent) : UserAgentListener {
  override fun onUserStateChanged(userAgent: UserAgent) {
    // If there is no platform, or no gate controller is registered, the change is ignored.
    val gate = NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.findAgent(GateController::class.java) as GateController? ?: return
    // Uses the user agent given at construction rather than the callback's argument. Each change
    // launches its own coroutine in a new scope that nothing here keeps or cancels.
    CoroutineScope(Dispatchers.IO).launch { agent.initialize(this@ProfileLevelChangeListener.userAgent, gate) }
  }
}
