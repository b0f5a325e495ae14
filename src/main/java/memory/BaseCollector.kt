/*
 * report does nothing when there are no samples. Otherwise it builds the JSON, from toJson when
 * the collector is also a JsonMetricSource or else with one entry per statistic. It then resets
 * and passes the JSON to the listener along with the collector's type.
 */
package memory

import com.netflix.cl.model.SummaryStatistics
import metrics.JsonMetricSource
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType

/**
 * A collector of one kind of metric: its runner starts it, then has it report at intervals what it
 * sampled since the last report (its JSON, or its statistics by name) and start over.
 */
abstract class BaseCollector(val type: SourceType, private val listener: CollectorListener?) {
  /** Whether the collector runs. */
  @Volatile var hasSamplesFlag = false

  open fun start() {
    hasSamplesFlag = true
  }

  open fun stop() {
    hasSamplesFlag = false
  }

  /** Takes one sample; the frame-rate collector is handed its samples and takes none here. */
  open fun sample() {}

  abstract fun hasSamples(): Boolean

  abstract fun resetStats()

  abstract fun getStatistics(): LinkedHashMap<String, SummaryStatistics?>

  fun report() {
    if (!hasSamples()) return
    val json = if (this is JsonMetricSource) toJson() else JSONObject().apply {
      getStatistics().forEach { (name, statistics) -> put(name, statistics?.toJSONObject()) }
    }
    // The reset comes after the JSON is built, so the report holds the samples and the next period
    // starts empty.
    resetStats()
    listener?.onReport(type, json)
  }
}
