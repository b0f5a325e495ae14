/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.core;

/** Keeps the last snapshot, to give what changed since. */
public class StatefulSystemMetricsCollector<R extends SystemMetrics<R>, S extends SystemMetricsCollector<R>> {
    private final S collector;
    private final R previous;
    private final R current;
    private final R diff;
    private boolean hasPrevious;

    public StatefulSystemMetricsCollector(S collector) {
        this.collector = collector;
        previous = collector.createMetrics();
        current = collector.createMetrics();
        diff = collector.createMetrics();
        hasPrevious = collector.getSnapshot(previous);
    }

    /** The change since the last call (or since construction), or null when no snapshot could be taken. */
    public synchronized R getLatestDiffAndReset() {
        if (!collector.getSnapshot(current)) {
            return null;
        }
        // Here a failed first snapshot is retried; in the library, any failed snapshot makes every
        // later call return null.
        if (!hasPrevious) {
            previous.set(current);
            hasPrevious = true;
            return null;
        }
        current.diff(previous, diff);
        previous.set(current);
        return diff;
    }
}
