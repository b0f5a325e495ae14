/*
 * An in-game event supplies its name and its JSON. The logging service takes either such an event,
 * or a name with a JSON string already built.
 */
package com.netflix.games.performance.telemetry

/** An event of the game's own: its name and its data, a JSON object. */
interface InGameEvent {
  val name: String

  fun toJson(): String
}

/** Logs the game's in-game events to the client log (InGameEventLogger). */
interface InGameLoggingService {
  fun logInGameEvent(event: InGameEvent)

  fun sendCLEvent(eventName: String, inGameEventJsonStr: String)
}
