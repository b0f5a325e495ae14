/*
 * Samples metrics periodically. Between start and stop, a self-reposting Runnable on the config
 * thread's Handler calls sample(), and the values it records reach per-name StatsAccumulators
 * through recordValue. hasSamples, resetStats and getStatistics all read or clear that one map.
 */
package metrics

import android.os.Handler
import memory.BaseCollector
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType
import settings.CollectorConfig
import settings.ThreadedCollectorConfig
import stats.StatsAccumulator

/** A collector whose report is its own JSON. */
interface JsonMetricSource {
  fun toJson(): JSONObject
}

/**
 * Adds no members; it only marks a JSON source as a CPU one.
 */
interface CpuMetricSource : JsonMetricSource

/**
 * A collector that samples every [samplingPeriod] ms on the config's thread while it runs; each
 * sample records values by name, whose statistics it reports.
 */
abstract class MetricCollector(
  type: SourceType,
  listener: CollectorListener?,
  config: CollectorConfig,
  private val samplingPeriod: Long,
) : BaseCollector(type, listener) {
  val samples = LinkedHashMap<String, StatsAccumulator>()
  /**
   * Construction fails with a ClassCastException unless config is a ThreadedCollectorConfig; all
   * sampling runs on that thread's looper.
   */
  private val handler = Handler((config as ThreadedCollectorConfig).handlerThread().looper)
  private val sampler = object : Runnable {
    override fun run() {
      sample()
      // Reposting after sample() returns repeats the run every samplingPeriod ms, plus sample()'s
      // own running time, until stop removes the pending post.
      handler.postDelayed(this, samplingPeriod)
    }
  }

  override fun start() {
    super.start()
    // The first sample runs as soon as the looper reaches it, without waiting a period.
    handler.post(sampler)
  }

  override fun stop() {
    super.stop()
    handler.removeCallbacks(sampler)
  }

  fun recordValue(key: String, value: Double) {
    // The first value for a key creates its accumulator and fixes the key's place in the report
    // order; later values for that key go into the same accumulator.
    samples.getOrPut(key) { StatsAccumulator(key, false) }.add(value)
  }

  override fun hasSamples(): Boolean = samples.values.any { it.hasValues() }

  /**
   * Drops the accumulators entirely, so names reappear in the order they are next recorded.
   */
  override fun resetStats() = samples.clear()

  override fun getStatistics(): LinkedHashMap<String, com.netflix.cl.model.SummaryStatistics?> =
    samples.mapValuesTo(LinkedHashMap()) { it.value.summary() }
}
