/*
 * initialize opens the DRM and keeps it only after three checks pass: the scheme is supported, the
 * vendor property can be read, and the vendor equals WIDEVINE_VENDOR. On a failed check it closes
 * the instance it opened and throws. Until initialize has succeeded, drm() throws
 * IllegalStateException.
 */
package drm.error

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import java.util.UUID

/** Holds the device's Widevine DRM (MediaDrm), opened by [initialize]. */
class StoreHolder {
  private var mediaDrm: MediaDrm? = null

  fun initialize() {
    if (!MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
      throw UnsupportedSchemeException("Widevine is not supported on this device")
    }
    val drm = MediaDrm(WIDEVINE_UUID)
    val vendor = try {
      drm.getPropertyString(MediaDrm.PROPERTY_VENDOR)
    } catch (e: IllegalStateException) {
      drm.close()
      throw WidevinePluginBadStateException("the Widevine plugin gives no vendor", e)
    }
    if (vendor != WIDEVINE_VENDOR) {
      drm.close()
      throw WidevineNotSupportedException("the DRM's vendor is $vendor")
    }
    // Set last, so mediaDrm never holds an instance that failed a check.
    mediaDrm = drm
  }

  fun drm(): MediaDrm = mediaDrm ?: throw IllegalStateException("the DRM is not open")

  companion object {
    @JvmField val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    const val WIDEVINE_VENDOR = "Google"
  }
}
