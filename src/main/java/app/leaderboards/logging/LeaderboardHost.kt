/*
 * Holds one agent reference, marked volatile so that a write is seen by every thread.
 */
package app.leaderboards.logging

import com.netflix.mediaclient.service.Agent

/** What the leaderboards' events are logged with: the agent whose gate state they carry, once the platform is ready. */
class LeaderboardHost {
  @Volatile var gateFactory: Agent? = null
}
