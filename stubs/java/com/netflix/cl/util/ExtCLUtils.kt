/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the JSON helpers its events use.
 */
package com.netflix.cl.util

import com.netflix.cl.model.JsonSerializer
import org.json.JSONArray
import org.json.JSONObject

object ExtCLUtils {
    /** Puts [value] under [key] unless it is null: CL models as JSON, enums by name, arrays as JSON arrays. */
    @JvmStatic
    fun addObjectToJson(json: JSONObject, key: String, value: Any?) {
        if (value != null) json.put(key, toJson(value))
    }

    @JvmStatic
    fun addStringToJson(json: JSONObject, key: String, value: String?) = addObjectToJson(json, key, value)

    private fun toJson(value: Any): Any = when (value) {
        is JsonSerializer -> value.toJSONObject()
        is Enum<*> -> value.name
        is Array<*> -> JSONArray(value.map { it?.let(::toJson) })
        else -> value
    }
}
