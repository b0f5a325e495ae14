/*
 * Records heap figures from the runtime in megabytes on each sample: allocated (total minus free),
 * free, total and maximum. toJson reports the maximum of one recorded stat.
 */
package memory

import metrics.JsonMetricSource
import metrics.MetricCollector
import org.json.JSONException
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType
import settings.CollectorConfig
import stats.StatsAccumulator
import unnamed.StringPool
import unnamed.StringStore

class MemoryMetricsCollector(
    config: CollectorConfig,
    listener: CollectorListener?,
    samplingPeriod: Long,
) : MetricCollector(SourceType.MEMORY, listener, config, samplingPeriod), JsonMetricSource {

    companion object {
        val logger = MemoryLogTag()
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
        super.sample()

        Runtime.getRuntime().apply {
            // Dividing by 1024 * 1024 turns bytes into megabytes; for example, a total of 64 MB
            // with 16 MB free gives 48 MB allocated.
            val freeMegaBytes = freeMemory().toDouble() / (1024 * 1024)
            val totalMegaBytes = totalMemory().toDouble() / (1024 * 1024)
            val maxMegaBytes = maxMemory().toDouble() / (1024 * 1024)

            // All four values are recorded only when both total and allocated are positive;
            // otherwise this tick records nothing.
            if (totalMegaBytes > 0) {
                val allocatedMegaBytes = totalMegaBytes - freeMegaBytes
                if (allocatedMegaBytes > 0) {
                    recordValue(FrameRateLogTag.decode(""), allocatedMegaBytes)
                    recordValue(FrameRateLogTag.decode(StringPool.read(11448)), freeMegaBytes)
                    recordValue(FrameRateLogTag.decode(StringStore.load(11451)), totalMegaBytes)
                    recordValue(FrameRateLogTag.decode(""), maxMegaBytes)
                }
            }
        }
    }
}
