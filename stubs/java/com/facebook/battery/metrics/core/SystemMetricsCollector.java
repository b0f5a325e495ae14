/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.core;

/** Takes snapshots of one kind of metrics. */
public abstract class SystemMetricsCollector<T extends SystemMetrics<T>> {
    /** Fills the snapshot; false when the device does not give these metrics. */
    public abstract boolean getSnapshot(T snapshot);

    public abstract T createMetrics();
}
