/*
 * The game can ask whether player attribution is allowed; the extended API can also send raw
 * client-log events.
 */
package com.netflix.games.performance.telemetry

interface TelemetryApi {
  fun shouldEnablePlayerAttribution(): Boolean
}

interface TelemetryExtendedApi : TelemetryApi {
  fun sendCLEvent(clTypeName: String, eventDataJson: String)
}
