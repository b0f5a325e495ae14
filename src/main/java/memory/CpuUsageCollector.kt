/*
 * Samples CPU usage through a stateful wrapper around a composite collector of CPU time and
 * per-core frequency metrics, so each read yields the change since the previous read. From the
 * time change it records user time as a percentage of user plus system time. From the frequency
 * change it records the total core count, the active core count, the mean time-weighted frequency
 * and the mean ratio of that frequency to each core's highest frequency as a percentage.
 * super.sample runs only after a read that returned metrics. toJson reports the maximum of one
 * recorded stat.
 */
package memory

import com.facebook.battery.metrics.composite.CompositeMetrics
import com.facebook.battery.metrics.composite.CompositeMetricsCollector
import com.facebook.battery.metrics.core.StatefulSystemMetricsCollector
import com.facebook.battery.metrics.cpu.CpuFrequencyMetrics
import com.facebook.battery.metrics.cpu.CpuFrequencyMetricsCollector
import com.facebook.battery.metrics.cpu.CpuMetrics
import com.facebook.battery.metrics.cpu.CpuMetricsCollector
import com.netflix.mediaclient.Log
import metrics.CpuMetricSource
import metrics.MetricCollector
import org.json.JSONException
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType
import settings.CollectorConfig
import stats.StatsAccumulator
import unnamed.StringBank

class CpuUsageCollector(
    config: CollectorConfig,
    listener: CollectorListener?,
    samplingPeriod: Long,
) : MetricCollector(SourceType.CPU, listener, config, samplingPeriod), CpuMetricSource {

    companion object {
        val logger = CpuLogTag()
    }

    /**
     * Keeps the previous snapshot so that each latestDiffAndReset in sample covers only the
     * interval since the last read.
     */
    val metricsCollector = StatefulSystemMetricsCollector(
            CompositeMetricsCollector.Builder()
                    .addMetricsCollector(CpuFrequencyMetrics::class.java, CpuFrequencyMetricsCollector())
                    .addMetricsCollector(CpuMetrics::class.java, CpuMetricsCollector())
                    .build()
    )

    fun recordCpuFrequency(metrics: CpuFrequencyMetrics) {
        val cachedCpuFrequencyMetrics = CpuFrequencyMetrics()
        cachedCpuFrequencyMetrics.set(metrics)

        var normalizedFrequency = 0.0
        var totalUsage = 0.0
        var activeCores = 0

        // One sparse array per core, read here with frequencies as keys and time spent at each as
        // values; keys are kept in ascending order, so the last key is the highest frequency.
        val cores = cachedCpuFrequencyMetrics.timeInStateS

        // Per core: time-weighted average frequency and its ratio to the core's highest frequency
        cores.forEach { core ->
            val coreSize = core.size()
            if (coreSize != 0) {
                var sum = 0.0f
                var timeSum = 0L
                repeat(coreSize) { index ->
                    val coreFrequency = core.keyAt(index)
                    // Example: 1000 for 3 s and 2000 for 1 s give sum 5000 and timeSum 4, so the
                    // average is 1250, and dividing by max 2000 gives a ratio of 0.625.
                    sum += (core.valueAt(index) * coreFrequency).toFloat()
                    timeSum += core.valueAt(index).toLong()
                }
                // If all times are zero this is 0/0 in float arithmetic, which is NaN, and the
                // check below drops the core.
                val avgActiveFrequency = sum / timeSum
                val maxFrequency = core.keyAt(coreSize - 1)
                val ratio = avgActiveFrequency / maxFrequency
                // Cores with a NaN or non-positive ratio add nothing to either sum and are not
                // counted as active.
                if (!ratio.isNaN() && ratio > 0) {
                    totalUsage += ratio
                    normalizedFrequency += avgActiveFrequency
                    activeCores++
                }
            }
        }
        // With no active core, none of the four frequency values is recorded for this tick.
        if (activeCores == 0) return

        recordValue(FrameRateLogTag.decode(""), CpuFrequencyMetricsCollector.getTotalCores().toDouble())
        recordValue(FrameRateLogTag.decode(""), activeCores.toDouble())
        recordValue(FrameRateLogTag.decode(""), normalizedFrequency / activeCores.toDouble())
        // Example: two active cores with ratios 0.625 and 0.5 record (1.125 / 2) * 100 = 56.25.
        recordValue(FrameRateLogTag.decode(StringBank.entry(11473)), totalUsage / activeCores.toDouble() * 100.0)

    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()

        (samples[FrameRateLogTag.decode("")] as StatsAccumulator?)?.summary()?.let {
            jsonObject.put(FrameRateLogTag.decode(""), it.max as Any?)
        }

        return jsonObject
    }

    override fun sample() {
        try {
            // A null result only logs a warning and skips super.sample for this tick.
            val metrics: CompositeMetrics? = metricsCollector.latestDiffAndReset

            if (metrics != null) {
                if (metrics.isValid(CpuMetrics::class.java)) {
                    val cpuMetrics = metrics.getMetric(CpuMetrics::class.java)
                    val systemTime = cpuMetrics.systemTimeS
                    val userTime = cpuMetrics.userTimeS

                    val metric = systemTime + userTime
                    // Guards against dividing by zero; for example, user 3 s and system 1 s record
                    // 75.0.
                    if (metric != 0.0) {
                        recordValue(FrameRateLogTag.decode(""), userTime / metric * 100.0)
                    }
                }

                if (metrics.isValid(CpuFrequencyMetrics::class.java)) {
                    recordCpuFrequency(metrics.getMetric(CpuFrequencyMetrics::class.java))
                }
                super.sample()
            } else {
                Log.warn(logger.logTag, FrameRateLogTag.decode(""))
            }
        } catch (e: Exception) {
            Log.error(logger.logTag, FrameRateLogTag.decode(""), e)
        }
    }
}
