/*
 * Both callbacks default to doing nothing, so a listener overrides only the outcome it needs, as
 * PlayerCalls does with both.
 */
package app.platform

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform

/** Told when the platform has started all its agents, or that it could not. */
interface PlatformListener {
  fun onPlatformReady(platform: NetflixPlatform) {}

  fun onPlatformFailed(status: Status) {}
}
