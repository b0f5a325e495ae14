/*
 * Collects one trace's data in concurrent collections: start times in microseconds per key,
 * network call events on first use, time-stamped marks, notes and spans. buildEvent sets completed
 * and copies spans, marks and notes into a trace event under the given id. Anything added
 * afterwards does not reach that event.
 */
package trace

import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.NetflixTrace
import com.netflix.cl.model.event.discrete.NetflixTraceSpan
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogTagHolder
import netflix.tracing.TraceIdHolder
import unnamed.EventStrings

/**
 * The trace of one GraphQL call: when its network calls started (µs, by key), the network calls
 * done, the marks and notes taken, and the spans added; [buildEvent] ends it into a CL event.
 */
class TraceSession {
  val startTimes: MutableMap<String, Long> = ConcurrentHashMap()
  /**
   * The map is created on the first access to value.
   */
  val networkEvents: Lazy<MutableMap<String, MutableList<NetworkCallEvent>?>> = lazy { ConcurrentHashMap() }
  val completed = AtomicBoolean(false)
  private val marks = CopyOnWriteArrayList<String>()
  private val annotations = CopyOnWriteArrayList<String>()
  private val spans = CopyOnWriteArrayList<NetflixTraceSpan>()

  /** The network call of [operationName] starts now (under the key the interceptor reads). */
  fun startNetworkCall(operationName: String) {
    // The key is a fixed prefix plus the operation name, so each name keeps one start time and a
    // repeated call overwrites it.
    startTimes[TraceIdHolder.decode(EventStrings.eventKeyPrefix(17)) + operationName] = nowMicros()
  }

  fun mark(label: String) {
    // For example, label "parse" at 5,000 ms is stored as "parse@5000000".
    marks.add(label + "@" + nowMicros())
  }

  fun annotate(note: String) {
    annotations.add(note)
  }

  fun addEvent(
    name: String,
    type: NetflixTraceEventTypeDataAccess,
    networkCalls: List<NetworkCallEvent>?,
    status: NetflixTraceStatus,
    appState: NetlixAppState,
    errorMessage: String?,
    cached: Boolean,
  ) {
    spans.add(NetflixTraceSpan(name, type, networkCalls?.toTypedArray(), status, appState, errorMessage, cached))
  }

  fun buildEvent(id: TraceIdHolder): DiscreteEvent {
    completed.set(true)
    return NetflixTrace(id.id, spans.toTypedArray(), marks.toTypedArray(), annotations.toTypedArray())
  }

  /**
   * Microseconds derived from the millisecond clock, so values step by 1000; for example, 1,234 ms
   * gives 1,234,000.
   */
  private fun nowMicros() = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())

  companion object : LogTagHolder()
}
