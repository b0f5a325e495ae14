/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.cpu;

import android.util.SparseIntArray;
import com.facebook.battery.metrics.core.SystemMetrics;

/** For each core, the seconds spent at each frequency (kHz), frequencies in increasing order. */
public class CpuFrequencyMetrics extends SystemMetrics<CpuFrequencyMetrics> {
    public final SparseIntArray[] timeInStateS;

    public CpuFrequencyMetrics() {
        timeInStateS = new SparseIntArray[CpuFrequencyMetricsCollector.getTotalCores()];
        for (int i = 0; i < timeInStateS.length; i++) {
            timeInStateS[i] = new SparseIntArray();
        }
    }

    @Override
    public CpuFrequencyMetrics set(CpuFrequencyMetrics b) {
        for (int i = 0; i < timeInStateS.length; i++) {
            timeInStateS[i] = b.timeInStateS[i].clone();
        }
        return this;
    }

    @Override
    public CpuFrequencyMetrics diff(CpuFrequencyMetrics b, CpuFrequencyMetrics output) {
        for (int i = 0; i < timeInStateS.length; i++) {
            SparseIntArray core = new SparseIntArray();
            for (int j = 0; j < timeInStateS[i].size(); j++) {
                int frequency = timeInStateS[i].keyAt(j);
                core.put(frequency, timeInStateS[i].valueAt(j) - b.timeInStateS[i].get(frequency, 0));
            }
            output.timeInStateS[i] = core;
        }
        return output;
    }
}
