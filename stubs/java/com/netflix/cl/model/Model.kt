/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the models its events carry.
 * Every model, context and event is a set of named values turned into JSON by [JsonSerializer].
 */
package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

abstract class JsonSerializer(private vararg val fields: Pair<String, Any?>) {
    open fun toJSONObject(): JSONObject {
        val json = JSONObject()
        for ((key, value) in fields) ExtCLUtils.addObjectToJson(json, key, value)
        return json
    }
}

/** An event: its values plus its type, the class name. */
abstract class Event(vararg fields: Pair<String, Any?>) : JsonSerializer(*fields) {
    val type: String get() = javaClass.simpleName

    override fun toJSONObject(): JSONObject = super.toJSONObject().put("type", type)
}

class ErrorDetails(code: String?, subCode: String?, isFatal: Boolean?, details: String?, causes: Array<String>?) :
    JsonSerializer("code" to code, "subCode" to subCode, "isFatal" to isFatal, "details" to details, "causes" to causes)

class NetworkCallEvent(durationUs: Long, requestId: String?, startTimeUs: Long) :
    JsonSerializer("durationUs" to durationUs, "requestId" to requestId, "startTimeUs" to startTimeUs)

class SummaryStatistics(val count: Long, val sum: Double, val min: Double, val max: Double) :
    JsonSerializer("count" to count, "sum" to sum, "min" to min, "max" to max)

enum class AppView { accountSettings, achievements, errorDialog, gameDiscoveryProfileGate, login, netflixGameMenu, preGameWelcomeMenu }

enum class NetflixTraceEventTypeDataAccess { graphql }

enum class NetflixTraceStatus { success, partialFail, fail }

enum class NetlixAppState { foreground, background }
