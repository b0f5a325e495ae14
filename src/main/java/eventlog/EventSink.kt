package eventlog

/** The host app's event log, under the name the player-identity code uses. */
typealias EventSink = events.EventSink
