/*
 * Static-only helper: null or whitespace-only values become ConfigValues.defaultValue, and any
 * other value passes through unchanged.
 */
package deviceinfo;

import l1.ConfigValues;

/**
 * Defaults of the device description.
 */
public final class CompanionFactory {
    private CompanionFactory() {
    }

    /** The value, or the fallback when it is blank. */
    public static String defaultFor(String value) {
        return value == null || value.trim().isEmpty() ? ConfigValues.defaultValue : value;
    }
}
