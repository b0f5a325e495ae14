/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the trace of a data access
 * (a GraphQL call): its id, its spans with their network calls, and the marks and notes taken.
 */
package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.JsonSerializer
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.NetworkCallEvent

class NetflixTraceSpan(
  name: String,
  type: NetflixTraceEventTypeDataAccess,
  networkCalls: Array<NetworkCallEvent>?,
  status: NetflixTraceStatus,
  appState: NetlixAppState,
  errorMessage: String?,
  cached: Boolean,
) : JsonSerializer(
  "name" to name, "type" to type, "networkCalls" to networkCalls, "status" to status,
  "appState" to appState, "errorMessage" to errorMessage, "cached" to cached,
)

class NetflixTrace(traceId: String, spans: Array<NetflixTraceSpan>, marks: Array<String>, annotations: Array<String>) :
  DiscreteEvent("traceId" to traceId, "spans" to spans, "marks" to marks, "annotations" to annotations)
