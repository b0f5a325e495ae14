/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the discrete (one-off) events.
 */
package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.Event
import org.json.JSONArray
import org.json.JSONObject

abstract class DiscreteEvent(vararg fields: Pair<String, Any?>) : Event(*fields) {
    private val contextTypes = ArrayList<String>()

    /** Names a context this event belongs to; it is listed in the event's JSON. */
    fun addContextType(contextType: String) {
        contextTypes.add(contextType)
    }

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        if (contextTypes.isNotEmpty()) json.put("contextTypes", JSONArray(contextTypes))
        return json
    }
}

class AppHeartbeat : DiscreteEvent()
