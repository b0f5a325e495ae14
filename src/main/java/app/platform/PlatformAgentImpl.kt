/*
 * Has no dependent agents, reports OK as soon as it is initialized, and exposes a server URL fixed
 * in its companion constant.
 */
package app.platform

import app.agent.AbstractAgent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The platform's settings; the game's server is the one this machine's network reaches. */
class PlatformAgentImpl(clientContext: PlatformClientContext) : AbstractAgent(clientContext, emptyList()), PlatformAgent {
  override val agentName: String = "platform"

  /**
   * Every instance returns the same constant, and nothing here reads it from settings.
   */
  override val serverUrl: String = SERVER_URL

  override fun initialize() {
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }

  companion object {
    const val SERVER_URL = "https://game-server.invalid"
  }
}
