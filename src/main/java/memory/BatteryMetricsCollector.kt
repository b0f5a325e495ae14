/*
 * Samples device battery state on each tick and stores it as named values through recordValue. The
 * level percentage comes from a metrics snapshot that is reused, and capacity, charge counter,
 * average current and instant current come from the battery service. The latest sticky broadcast
 * matching the filter gives the status, recorded as 1.0 when charging or full and 0.0 otherwise.
 * toJson turns that flag back into a boolean that is true when its recorded maximum equals 1.0.
 */
package memory

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.facebook.battery.metrics.devicebattery.DeviceBatteryMetrics
import com.facebook.battery.metrics.devicebattery.DeviceBatteryMetricsCollector
import com.netflix.mediaclient.Log
import metrics.JsonMetricSource
import metrics.MetricCollector
import org.json.JSONException
import org.json.JSONObject
import profiling.CollectorListener
import profiling.SourceType
import settings.CollectorConfig
import stats.StatsAccumulator
import unnamed.StringTable

class BatteryMetricsCollector(
    val context: Context,
    config: CollectorConfig,
    listener: CollectorListener?,
    samplingPeriod: Long,
) : MetricCollector(SourceType.BATTERY, listener, config, samplingPeriod), JsonMetricSource {

    companion object {
        val logger = BatteryLogTag()
    }

    val collector = DeviceBatteryMetricsCollector(context)
    /**
     * Created once and refilled in place by each getSnapshot call, so sampling does not allocate a
     * new metrics object.
     */
    val batteryMetrics: DeviceBatteryMetrics = collector.createMetrics()
    /**
     * A getter, so each access registers again with a null receiver and returns the current sticky
     * intent or null; no receiver stays registered.
     */
    val batteryIntent: Intent? get() = context.registerReceiver(null, IntentFilter(FrameRateLogTag.decode("")))
    /**
     * Looked up on first use; if the service is missing, as? gives null, and all four property
     * reads in sampleBattery become null and are skipped.
     */
    val batteryManager by lazy { context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()

        (samples[FrameRateLogTag.decode("")] as StatsAccumulator?)?.summary()?.let {
            jsonObject.put(
                FrameRateLogTag.decode(""),
                it.max == 1.0
            )
        }

        return jsonObject
    }


    override fun sample() {
        super.sample()
        // Any exception from the snapshot, the property reads or the intent is logged; if
        // sampleBattery throws, the charging flag for that tick is not recorded.
        runCatching {
            sampleBattery()
            // A missing intent or extra falls back to -1, which matches neither status, so it is
            // recorded as 0.0.
            val statusIndex = batteryIntent?.getIntExtra(FrameRateLogTag.decode(""), -1) ?: -1
            val isCharging =
                statusIndex == BatteryManager.BATTERY_STATUS_CHARGING || statusIndex == BatteryManager.BATTERY_STATUS_FULL
            recordValue(FrameRateLogTag.decode(""), if (isCharging) 1.0 else 0.0)
        }.onFailure { e ->
            Log.error(logger.logTag, FrameRateLogTag.decode(""), e)
        }
    }

    fun sampleBattery() {
        collector.getSnapshot(batteryMetrics)

        val batteryLevel = batteryMetrics.batteryLevelPct.toDouble()
        recordValue(FrameRateLogTag.decode(""), batteryLevel)

        // Capacity is a percentage, the charge counter is in microampere-hours and both currents
        // are in microamperes, all stored as doubles.
        val capacity = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val chargeCounter = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val currentAverage = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
        val currentNow = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

        // Long.MIN_VALUE marks a property the device does not report
        capacity?.let {
            if (it != Long.MIN_VALUE) {
                recordValue(FrameRateLogTag.decode(""), it.toDouble())
            }
        }

        chargeCounter?.let {
            if (it != Long.MIN_VALUE) {
                recordValue(FrameRateLogTag.decode(""), it.toDouble())
            }
        }

        currentAverage?.let {
            if (it != Long.MIN_VALUE) {
                recordValue(FrameRateLogTag.decode(""), it.toDouble())
            }
        }

        currentNow?.let {
            if (it != Long.MIN_VALUE) {
                recordValue(FrameRateLogTag.decode(StringTable.lookup(11469)), it.toDouble())
            }
        }
    }
}
