/*
 * start works on the given scope. It opens a session only to test readiness, provisions just when
 * that throws NotProvisionedException, then retries once and closes the test session. Any
 * exception, including a failed retry or a network error, is reported as DRM_FAILURE and passed to
 * onProvisioningFailed; otherwise onProvisioned runs, on the scope's thread.
 */
package drm.error

import android.media.MediaDrm
import android.media.NotProvisionedException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Makes sure the device's DRM is provisioned: a session opens, else the DRM's provisioning
 * request goes to its provisioning server and the answer is handed back to the DRM.
 */
object DrmProvisioning {
  /** Told how provisioning ended. */
  interface Callback {
    fun onProvisioned()

    fun onProvisioningFailed(e: Throwable)
  }

  @JvmStatic
  fun start(deviceAgent: DeviceAuthAgent, scope: CoroutineScope, reporter: DrmErrorReporter, callback: Callback) {
    val drm = deviceAgent.cryptoSession().drm
    scope.launch {
      try {
        val session = try {
          drm.openSession()
        } catch (e: NotProvisionedException) {
          provision(drm)
          drm.openSession()
        }
        drm.closeSession(session)
        callback.onProvisioned()
      } catch (e: Exception) {
        reporter.reportError(StatusCode.DRM_FAILURE, e)
        callback.onProvisioningFailed(e)
      }
    }
  }

  private fun provision(drm: MediaDrm) {
    val request = drm.provisionRequest
    // The request data goes into the URL as the signedRequest parameter, and the POST itself has
    // an empty body.
    val connection = URL(request.defaultUrl + "&signedRequest=" + String(request.data)).openConnection() as HttpURLConnection
    try {
      connection.requestMethod = "POST"
      connection.doOutput = true
      connection.setFixedLengthStreamingMode(0)
      drm.provideProvisionResponse(connection.inputStream.use { it.readBytes() })
    } finally {
      // The connection is closed even when reading or providing the response throws.
      connection.disconnect()
    }
  }
}
