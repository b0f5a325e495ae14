/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): a session, an event that spans
 * time, opened with Logger.startSession and closed with Logger.endSession.
 */
package com.netflix.cl.model.event.session

import com.netflix.cl.model.Event

abstract class Session(vararg fields: Pair<String, Any?>) : Event(*fields)
