/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetrics;

/** The CPU time this process spent in user and kernel mode, in seconds. */
public class CpuMetrics extends SystemMetrics<CpuMetrics> {
    public double userTimeS;
    public double systemTimeS;

    @Override
    public CpuMetrics set(CpuMetrics b) {
        userTimeS = b.userTimeS;
        systemTimeS = b.systemTimeS;
        return this;
    }

    @Override
    public CpuMetrics diff(CpuMetrics b, CpuMetrics output) {
        // Throws on a null b or output, which the library accepts by copying this or by making a
        // new output.
        output.userTimeS = userTimeS - b.userTimeS;
        output.systemTimeS = systemTimeS - b.systemTimeS;
        return output;
    }
}
