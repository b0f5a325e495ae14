/*
 * The package-private constructor stores the DRM handle and the device facts in
 * DeviceFingerprint's fields and joins them into the esn string.
 */
package deviceinfo;

import android.media.MediaDrm;

/**
 * The device as its Widevine DRM describes it, and the identity (ESN) made from it: the device
 * class, the description of the device, the DRM's system id and the device key (a digest of the
 * DRM's unique device id).
 */
public final class CryptoSession extends DeviceFingerprint {
    public final MediaDrm drm;
    public final int deviceClass;
    public final String esn;

    CryptoSession(MediaDrm drm, int deviceClass, byte[] uniqueId, String systemId, String deviceKey, String securityLevel) {
        this.drm = drm;
        this.deviceClass = deviceClass;
        this.payload = uniqueId;
        this.serial = systemId;
        this.deviceKey = deviceKey;
        // name must be set before the esn line reads it.
        this.name = describeDevice();
        this.version = securityLevel;
        // For example, class 2, a sanitized name X, system id 123 and key ABC give
        // NFGSDK2-X-123-ABC.
        this.esn = "NFGSDK" + deviceClass + "-" + sanitize(name) + "-" + systemId + "-" + deviceKey;
    }
}
