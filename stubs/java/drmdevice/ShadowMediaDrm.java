/*
 * Stand-in for the device's Widevine DRM, the MediaDrm plugin that Robolectric's Android lacks (its
 * MediaDrm has no plugin behind it). Registered as a Robolectric shadow of android.media.MediaDrm
 * (src/test/resources/robolectric.properties), it is a provisioned Widevine device: the Widevine
 * scheme is supported, the plugin answers its vendor, system id, security level and a unique
 * device id (a digest of the build's fingerprint, so the same device across runs), and sessions
 * open. Key requests and provisioning are not part of it.
 */
package drmdevice;

import android.media.MediaDrm;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    public static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private int nextSession;

    /** The stand-in holds nothing native: a DRM collected unreleased (an app of an earlier test) is no leak. */
    @Implementation
    protected void finalize() {
    }

    /**
     * Widevine only; Android asks the device's installed plugins.
     */
    @Implementation
    protected static boolean isCryptoSchemeSupported(UUID uuid) {
        return WIDEVINE.equals(uuid);
    }

    @Implementation
    protected String getPropertyString(String propertyName) {
        switch (propertyName) {
            case MediaDrm.PROPERTY_VENDOR:
                return "Google";
            case "systemId":
                return "4464";
            case "securityLevel":
                return "L3";
            default:
                throw new IllegalArgumentException("no property " + propertyName);
        }
    }

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        if (!MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(propertyName)) {
            throw new IllegalArgumentException("no property " + propertyName);
        }
        try {
            // The same for every device of one build; a real plugin gives each device its own id.
            return MessageDigest.getInstance("SHA-256").digest(Build.FINGERPRINT.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected synchronized byte[] openSession() {
        // Counter bytes, and never the NotProvisionedException or ResourceBusyException that
        // Android's may throw.
        return Integer.toString(++nextSession).getBytes(StandardCharsets.UTF_8);
    }
}
