/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.composite;

import com.facebook.battery.metrics.core.SystemMetrics;
import com.facebook.battery.metrics.core.SystemMetricsCollector;
import java.util.LinkedHashMap;
import java.util.Map;

/** Takes the snapshots of several collectors together. */
public class CompositeMetricsCollector extends SystemMetricsCollector<CompositeMetrics> {
    private final Map<Class<?>, SystemMetricsCollector<?>> collectors;

    private CompositeMetricsCollector(Map<Class<?>, SystemMetricsCollector<?>> collectors) {
        this.collectors = collectors;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean getSnapshot(CompositeMetrics snapshot) {
        boolean any = false;
        for (Map.Entry<Class<?>, SystemMetricsCollector<?>> entry : collectors.entrySet()) {
            Class type = entry.getKey();
            boolean valid = ((SystemMetricsCollector) entry.getValue()).getSnapshot(snapshot.getMetric(type));
            snapshot.setIsValid(type, valid);
            any |= valid;
        }
        return any;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompositeMetrics createMetrics() {
        CompositeMetrics metrics = new CompositeMetrics();
        for (Map.Entry<Class<?>, SystemMetricsCollector<?>> entry : collectors.entrySet()) {
            metrics.putMetric((Class) entry.getKey(), (SystemMetrics) entry.getValue().createMetrics());
        }
        return metrics;
    }

    public static class Builder {
        private final Map<Class<?>, SystemMetricsCollector<?>> collectors = new LinkedHashMap<>();

        public <T extends SystemMetrics<T>> Builder addMetricsCollector(Class<T> type, SystemMetricsCollector<T> collector) {
            collectors.put(type, collector);
            return this;
        }

        public CompositeMetricsCollector build() {
            return new CompositeMetricsCollector(collectors);
        }
    }
}
