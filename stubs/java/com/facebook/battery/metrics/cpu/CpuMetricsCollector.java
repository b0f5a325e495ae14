/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.cpu;

import com.facebook.battery.metrics.core.SystemMetricsCollector;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Reads this process's CPU times from /proc/self/stat (utime, stime; clock ticks of 1/100 s). */
public class CpuMetricsCollector extends SystemMetricsCollector<CpuMetrics> {
    /**
     * Fixed here, while the library asks the system for the clock-tick rate (sysconf _SC_CLK_TCK).
     */
    private static final double TICKS_PER_SECOND = 100.0;

    @Override
    public boolean getSnapshot(CpuMetrics snapshot) {
        try {
            String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")));
            // The fields after the command name (in parentheses, which may hold spaces): state is field 3.
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
            snapshot.userTimeS = Long.parseLong(fields[11]) / TICKS_PER_SECOND;
            snapshot.systemTimeS = Long.parseLong(fields[12]) / TICKS_PER_SECOND;
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public CpuMetrics createMetrics() {
        return new CpuMetrics();
    }
}
