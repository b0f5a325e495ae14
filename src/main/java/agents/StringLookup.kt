/*
 * On initialize, finds the user agent and the gate in the registry and, inside a coroutine, starts
 * the handle agent with them. The OK status is reported only after that start returns. A missing
 * agent of either type makes the cast throw.
 */
package agents

import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.analytics.GateController
import app.storage.AutoHandleAgentImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.identity.IdentityFragment
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.launch

/**
 * The platform's agent for player handles: it starts the handle agent [autoHandleAgent] with the
 * user agent and the gate. It is registered under the name the handle screens look it up by.
 */
class StringLookup(clientContext: PlatformClientContext, dependencies: List<String>) : AbstractAgent(clientContext, dependencies) {
  override val agentName: String = IdentityFragment.decodeString("")
  val autoHandleAgent = AutoHandleAgentImpl(appContext)

  override fun initialize() {
    val registry = lookup as AgentRegistry
    // The status change follows the handle agent's initialize in the same coroutine, so readiness
    // is reported only once the handle agent has been given its dependencies.
    launch {
      autoHandleAgent.initialize(
        registry.findAgent(UserAgent::class.java) as UserAgent,
        registry.findAgent(GateController::class.java) as GateController,
      )
      onStatusChanged(NetflixStatus(StatusCode.OK))
    }
  }
}
