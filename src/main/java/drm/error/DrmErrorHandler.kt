/*
 * Gives every handler a default onSuccess that stores the current time in milliseconds under the
 * drmLastSuccess key through MediaUtils.putLong.
 */
package drm.error

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils

/** Follows the DRM's outcome: a start that succeeded is recorded in the SDK's settings. */
interface DrmErrorHandler : ErrorReporter {
  fun onSuccess(context: Context) {
    MediaUtils.putLong(context, LAST_SUCCESS, System.currentTimeMillis())
  }

  companion object {
    const val LAST_SUCCESS = "drmLastSuccess"
  }
}
