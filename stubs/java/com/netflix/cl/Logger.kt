/*
 * Stand-in for the maker's client-logging library (com.netflix.cl), an outside library: only the
 * members the SDK calls. There is no logging server: each event logged is turned into JSON and kept
 * in `events` (the tests read it), handed to the event sender if one is set; contexts are kept in
 * `contexts`, open sessions in `sessions`.
 */
package com.netflix.cl

import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/** Receives every event the logger records, as JSON (the SDK's telemetry sender). */
fun interface EventSender {
    fun send(event: JSONObject)
}

object Logger {
    /** The Java-style singleton handle: `Logger.INSTANCE.logEvent(..)` and `Logger.logEvent(..)` both work. */
    val INSTANCE: Logger get() = this

    @JvmField val events: MutableList<JSONObject> = CopyOnWriteArrayList()
    @JvmField val contexts: MutableList<JSONObject> = CopyOnWriteArrayList()
    @JvmField val sessions: MutableList<Session> = CopyOnWriteArrayList()

    @Volatile
    private var sender: EventSender? = null

    @JvmStatic
    fun setEventSender(sender: EventSender?) {
        this.sender = sender
    }

    @JvmStatic
    fun logEvent(event: DiscreteEvent) = record(event.toJSONObject())

    /** A priority event carries the category it is sent under. */
    fun logPriorityEvent(event: DiscreteEvent, category: String) = record(event.toJSONObject().put("priority", category))

    fun addContext(context: CLContext) {
        contexts.add(context.toJSONObject())
    }

    fun existExclusiveSession(name: String): Boolean = sessions.any { it.type == name }

    fun startSession(session: Session) {
        sessions.add(session)
        record(session.toJSONObject())
    }

    fun endSession(session: Session) {
        if (sessions.remove(session)) record(session.toJSONObject().put("ended", true))
    }

    private fun record(json: JSONObject) {
        events.add(json)
        sender?.send(json)
    }
}

object ExtLogger {
    /** Starts the logger over after a privacy (VPPA) change: the contexts and open sessions are dropped. */
    @JvmStatic
    fun reinitForVppa() {
        Logger.contexts.clear()
        Logger.sessions.clear()
    }
}
