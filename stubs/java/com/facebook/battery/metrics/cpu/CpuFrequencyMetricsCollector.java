/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetricsCollector;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Reads each core's time in state from /sys/devices/system/cpu/cpuN/cpufreq/stats (units of 10 ms). */
public class CpuFrequencyMetricsCollector extends SystemMetricsCollector<CpuFrequencyMetrics> {
    public static int getTotalCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public boolean getSnapshot(CpuFrequencyMetrics snapshot) {
        boolean any = false;
        for (int core = 0; core < snapshot.timeInStateS.length; core++) {
            snapshot.timeInStateS[core].clear();
            try {
                for (String line : Files.readAllLines(Paths.get("/sys/devices/system/cpu/cpu" + core + "/cpufreq/stats/time_in_state"))) {
                    String[] parts = line.trim().split("\\s+");
                    snapshot.timeInStateS[core].put(Integer.parseInt(parts[0]), (int) (Long.parseLong(parts[1]) / 100));
                    any = true;
                }
            } catch (IOException | RuntimeException e) {
                // This core gives no frequency statistics.
            }
        }
        return any;
    }

    @Override
    public CpuFrequencyMetrics createMetrics() {
        return new CpuFrequencyMetrics();
    }
}
