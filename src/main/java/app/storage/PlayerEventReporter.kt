package app.storage

import eventlog.EventSink

/** Where the player-identity service's debug copies of its events go: the host app's event log. */
class PlayerEventReporter(val eventSink: EventSink)
