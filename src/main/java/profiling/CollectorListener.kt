/*
 * Declares the metric kinds and the single-method callback through which a collector hands over
 * its periodic JSON report.
 */
package profiling

import org.json.JSONObject

/** The kinds of metric the collectors sample. */
enum class SourceType { FRAME_RATE, MEMORY, BATTERY, CPU }

/** Receives a collector's report: what it sampled since its last one, as JSON. */
fun interface CollectorListener {
  fun onReport(source: SourceType, report: JSONObject)
}
