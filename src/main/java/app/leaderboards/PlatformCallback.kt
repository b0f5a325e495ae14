/*
 * Gives the leaderboards what they need from the platform once it is ready. The GateController
 * agent goes into the config's gateFactory, and the UserAgent goes into userAgent. LeaderboardTask
 * later uses that UserAgent for the profile id and for queries.
 */
package app.leaderboards

import app.analytics.GateController
import app.platform.PlatformListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/** Gives the leaderboards the platform's user agent and gate once the platform is ready. */
internal class PlatformCallback(private val leaderboardsImpl: LeaderboardsImpl) : PlatformListener {
  override fun onPlatformReady(platform: NetflixPlatform) {
    leaderboardsImpl.config.gateFactory = platform.agentRegistry.findAgent(GateController::class.java)
    leaderboardsImpl.userAgent = platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
  }
}
