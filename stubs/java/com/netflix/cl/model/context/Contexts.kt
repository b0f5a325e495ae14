/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the contexts the SDK adds.
 */
package com.netflix.cl.model.context

import com.netflix.cl.model.Event
import org.json.JSONObject

abstract class CLContext(vararg fields: Pair<String, Any?>) : Event(*fields)

class TestAllocations(allocations: JSONObject) : CLContext("allocations" to allocations)

class DeepLinkInput(isDeferred: Boolean, input: String?, version: Double) :
    CLContext("isDeferred" to isDeferred, "input" to input, "version" to version)
