/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.devicebattery;

import com.facebook.battery.metrics.core.SystemMetrics;

/** The device's battery level, in percent. */
public class DeviceBatteryMetrics extends SystemMetrics<DeviceBatteryMetrics> {
    public float batteryLevelPct;

    @Override
    public DeviceBatteryMetrics set(DeviceBatteryMetrics b) {
        batteryLevelPct = b.batteryLevelPct;
        return this;
    }

    @Override
    public DeviceBatteryMetrics diff(DeviceBatteryMetrics b, DeviceBatteryMetrics output) {
        output.batteryLevelPct = batteryLevelPct - b.batteryLevelPct;
        return output;
    }
}
