/*
 * Stand-in for Facebook's battery-metrics library (not served here): the called members only.
 */
package com.facebook.battery.metrics.composite;

import com.facebook.battery.metrics.core.SystemMetrics;
import java.util.LinkedHashMap;
import java.util.Map;

/** Several kinds of metrics by class, each valid when its snapshot was taken. */
public class CompositeMetrics extends SystemMetrics<CompositeMetrics> {
    private final Map<Class<?>, SystemMetrics<?>> metrics = new LinkedHashMap<>();
    private final Map<Class<?>, Boolean> valid = new LinkedHashMap<>();

    <T extends SystemMetrics<T>> void putMetric(Class<T> type, T metric) {
        metrics.put(type, metric);
        valid.put(type, false);
    }

    void setIsValid(Class<?> type, boolean isValid) {
        valid.put(type, isValid);
    }

    public boolean isValid(Class<?> type) {
        return Boolean.TRUE.equals(valid.get(type));
    }

    public <T extends SystemMetrics<T>> T getMetric(Class<T> type) {
        return type.cast(metrics.get(type));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompositeMetrics set(CompositeMetrics b) {
        for (Map.Entry<Class<?>, SystemMetrics<?>> entry : metrics.entrySet()) {
            ((SystemMetrics) entry.getValue()).set(b.metrics.get(entry.getKey()));
            valid.put(entry.getKey(), b.isValid(entry.getKey()));
        }
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompositeMetrics diff(CompositeMetrics b, CompositeMetrics output) {
        for (Map.Entry<Class<?>, SystemMetrics<?>> entry : metrics.entrySet()) {
            Class<?> type = entry.getKey();
            ((SystemMetrics) entry.getValue()).diff(b.metrics.get(type), output.metrics.get(type));
            output.valid.put(type, isValid(type) && b.isValid(type));
        }
        return output;
    }
}
