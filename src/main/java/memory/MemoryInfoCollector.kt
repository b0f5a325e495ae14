/*
 * Samples the device's memory status through the ActivityManager system service and reports it to
 * the MetricCollector base class as JSON. collect() replaces the held MemoryInfo with a fresh
 * snapshot, hasData() turns true once a snapshot exists, and toJson() writes four of its values;
 * before the first collect() it returns an empty object.
 */
package memory

import android.app.ActivityManager
import android.content.Context
import collectors.MetricCollector
import config.CollectorConfig
import org.json.JSONObject
import sources.CollectorListener
import sources.SourceType
import unnamed.StringDecoderB
import unnamed.StringDecoderD

/**
 * Collects memory status
 */
internal class MemoryInfoCollector(
    val context: Context,
    config: CollectorConfig,
    listener: CollectorListener?,
    interval: Long
) : MetricCollector(SourceType.MEMORY, listener, config, interval) {

    /**
     * Null until the first collect(); reset() leaves it untouched, so the last snapshot keeps
     * being reported.
     */
    var memoryInfo: ActivityManager.MemoryInfo? = null

    override fun reset() {
    }

    override fun hasData(): Boolean {
        return memoryInfo != null
    }

    override fun collect() {
        super.collect()
        // A new MemoryInfo is assigned first and then filled in place by getMemoryInfo on the next
        // lines.
        memoryInfo = ActivityManager.MemoryInfo()
        // The cast throws if the returned service is null or is not an ActivityManager.
        val activityManager = (context.getSystemService(MemoryStrings.decode("")) as ActivityManager)
        activityManager.getMemoryInfo(memoryInfo)
    }

    override fun toJson(): JSONObject {
        val data = JSONObject()
        memoryInfo?.let {

            // Three long values (total, available, threshold) and one boolean (lowMemory) are
            // written, each under a key decoded on every call.
            data.put(MemoryStrings.decode(""), it.totalMem)
            data.put(MemoryStrings.decode(StringDecoderB.jsonKey(11454)), it.availMem)
            data.put(MemoryStrings.decode(StringDecoderD.jsonKey(11455)), it.threshold)
            data.put(MemoryStrings.decode(""), it.lowMemory)
        }
        return data
    }

    companion object
}
