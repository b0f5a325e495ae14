/*
 * build reads three properties from the DRM held by the StoreHolder, which must already be
 * initialized. It derives the device key from a SHA-256 digest of the unique id and hands
 * everything to CryptoSession.
 */
package deviceinfo;

import android.content.Context;
import android.media.MediaDrm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import drm.error.StoreHolder;

/**
 * Reads the device's description from its Widevine DRM (unique id, system id, security level).
 */
public final class DeviceInfoBuilder {
    private final int deviceClass;
    private final StoreHolder drmProvider;

    /**
     * The context is not kept.
     */
    public DeviceInfoBuilder(Context context, int deviceClass, StoreHolder drmProvider) {
        this.deviceClass = deviceClass;
        this.drmProvider = drmProvider;
    }

    public CryptoSession build() throws NoSuchAlgorithmException {
        MediaDrm drm = drmProvider.drm();
        byte[] uniqueId = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
        String systemId = drm.getPropertyString("systemId");
        String securityLevel = drm.getPropertyString("securityLevel");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(uniqueId);
        StringBuilder deviceKey = new StringBuilder();
        // Only the first 8 of the digest's 32 bytes are used, each as two uppercase hex digits, so
        // the key is always 16 characters long; bytes 0x0A and 0xFF, for instance, give 0AFF.
        for (int i = 0; i < 8; i++) {
            deviceKey.append(String.format("%02X", digest[i]));
        }
        return new CryptoSession(drm, deviceClass, uniqueId, systemId, deviceKey.toString(), securityLevel);
    }
}
