/*
 * Passes client-log events straight on to the in-game logging service. Player attribution is
 * answered from the user agent's current profile; with no profile, null == false is false, so
 * attribution is off.
 */
package com.netflix.games.performance.telemetry.internal

import com.netflix.games.performance.telemetry.InGameLoggingService
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.mediaclient.service.user.UserAgent

/** The telemetry API: the game's client-log events go to the in-game event logger. */
class TelemetryClientImpl(private val inGameLogging: InGameLoggingService, private val userAgent: UserAgent) : TelemetryExtendedApi {
  /**
   * The type name and the JSON are passed through unchanged.
   */
  override fun sendCLEvent(clTypeName: String, eventDataJson: String) = inGameLogging.sendCLEvent(clTypeName, eventDataJson)

  /** The game may attribute play to the player for a signed-in profile that is not a kids profile. */
  override fun shouldEnablePlayerAttribution(): Boolean = userAgent.currentProfile?.isKidsProfile == false
}
