/*
 * Builds a short device description from the manufacturer and model reported by android.os.Build,
 * and turns arbitrary text into a restricted uppercase form. describeDevice caps manufacturer plus
 * model at 31 characters, not counting the separator between them or any default text. sanitize
 * maps each character to an uppercase letter, a digit, '-' or '='. The instance fields are public,
 * and only deviceKey has an accessor. Initializing the class reads placeholder through
 * StringDecoderA, so the native string library must load before DeviceFingerprint can be used.
 */
package deviceinfo;

import android.os.Build;

import java.util.Locale;

import l1.ConfigValues;
import unnamed.StringDecoderA;
import unnamed.StringDecoderC;

public abstract class DeviceFingerprint implements DeviceInfoSource {
    /**
     * Read from ConfigValues.defaultValue once, when this class is initialized.
     */
    public static final String fallback = ConfigValues.defaultValue;
    public static final String empty = "";
    /**
     * Fetched through the native lookup at index 968 during class initialization, so a failure
     * there makes DeviceFingerprint itself fail to initialize.
     */
    public static final String placeholder = StringDecoderA.textAt(968);
    public byte[] payload;
    public String serial;
    public String key;
    public String deviceKey;
    public String name;
    public String version;
    public String token;

    /**
     * Result is manufacturer, then separator, then model. For example, a 14-character manufacturer
     * keeps 10 characters, leaving 21 for the model, so a 25-character model is cut to 21. With a
     * blank manufacturer, used stays 0 and the model may keep 31 characters.
     */
    public static String describeDevice() {
        StringBuilder builder = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int used = 0;
        // A whitespace-only value counts as blank. A non-blank value is appended untrimmed, so its
        // surrounding spaces count toward the 10-character cap.
        if (manufacturer == null || "".equals(manufacturer.trim())) {
            builder.append(CompanionFactory.defaultFor(empty));
        } else {
            int limit = manufacturer.length();
            if (limit > 10) {
                limit = 10;
            }
            builder.append(manufacturer.substring(0, limit));
            used += limit;
        }
        // The separator is appended even when one or both parts fell back to the default.
        builder.append(StringDecoderC.decodeString(968));
        if (model == null || "".equals(model.trim())) {
            builder.append(CompanionFactory.defaultFor(empty));
        } else {
            // used is at most 10, so maxLen is at least 21 and the substring bounds never go
            // negative.
            int maxLen = 31 - used;
            if (model.length() <= maxLen) {
                builder.append(model);
            } else {
                builder.append(model.substring(0, maxLen));
            }
        }
        return builder.toString();
    }

    /**
     * A null or blank value returns empty. Other input keeps surrounding spaces, which become '=';
     * for example " ab_1" becomes "=AB=1".
     */
    public static String sanitize(String value) {
        if (value == null || "".equals(value.trim())) {
            return empty;
        }
        // Locale.ENGLISH keeps case mapping independent of the device locale. Non-ASCII letters
        // that stay outside A–Z after uppercasing are still replaced by '='.
        String upper = value.toUpperCase(Locale.ENGLISH);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < upper.length(); ++i) {
            char ch = upper.charAt(i);
            boolean isAllowed =
                    ch >= 'A' && ch <= 'Z' ||
                            ch >= '0' && ch <= '9' ||
                            ch == '-' || ch == '=';
            if (!isAllowed) {
                out.append('=');
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }

    /**
     * Final, so subclasses cannot change it. It returns the field as stored, which is null until
     * something assigns it.
     */
    public final String getDeviceKey() {
        return this.deviceKey;
    }
}
