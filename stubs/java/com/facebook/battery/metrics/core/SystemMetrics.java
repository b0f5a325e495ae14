/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only, reading
 * what the device gives (/proc, /sys, the battery intent).
 */
package com.facebook.battery.metrics.core;

/** A set of metrics that can be copied and subtracted. */
public abstract class SystemMetrics<T extends SystemMetrics<T>> {
    public abstract T set(T b);

    /** this - b, into output. */
    public abstract T diff(T b, T output);
}
