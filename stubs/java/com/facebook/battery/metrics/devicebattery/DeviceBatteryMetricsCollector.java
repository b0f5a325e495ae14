/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.devicebattery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import com.facebook.battery.metrics.core.SystemMetricsCollector;

/** Reads the battery level from the sticky battery intent. */
public class DeviceBatteryMetricsCollector extends SystemMetricsCollector<DeviceBatteryMetrics> {
    private final Context context;

    public DeviceBatteryMetricsCollector(Context context) {
        this.context = context;
    }

    @Override
    public boolean getSnapshot(DeviceBatteryMetrics snapshot) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return false;
        }
        snapshot.batteryLevelPct = level * 100f / scale;
        return true;
    }

    @Override
    public DeviceBatteryMetrics createMetrics() {
        return new DeviceBatteryMetrics();
    }
}
