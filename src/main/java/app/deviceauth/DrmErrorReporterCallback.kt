/*
 * Turns the DRM provisioning result into a navigation target for the device agent: OK on success,
 * DRM_INIT_FAILURE on failure. It logs either the elapsed time or the error first.
 */
package app.deviceauth

import app.navigation.NavigationTargets
import com.netflix.mediaclient.Log
import drm.error.DrmProvisioning

/** Ends the device agent's start with the outcome of provisioning, begun at [startTimeMillis]. */
class DrmErrorReporterCallback(private val startTimeMillis: Long, private val agent: WidevineAuthAgent) : DrmProvisioning.Callback {
  override fun onProvisioned() {
    // Wall-clock difference; for example, a start of 1000 and a finish of 1450 logs 450 ms.
    Log.infoFormat(TAG, "DRM provisioned in %d ms", System.currentTimeMillis() - startTimeMillis)
    agent.handleTarget(NavigationTargets.OK)
  }

  override fun onProvisioningFailed(e: Throwable) {
    Log.logThrowable(TAG, e, "DRM provisioning failed")
    agent.handleTarget(NavigationTargets.DRM_INIT_FAILURE)
  }

  private companion object {
    const val TAG = "DrmProvisioning"
  }
}
