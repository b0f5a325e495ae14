/*
 * Holds the context, the platform and the feature list it is given. The companion's helpers return
 * fixed string values, and additionalFeatures returns a new one-element list on each call.
 */
package app.sync

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform

/** The optional features this install runs, registered with the start-up. */
class PlatformSync(val context: Context, val platform: NetflixPlatform, val features: List<Any>) {
  companion object {
    fun primaryFeature(): Any = "primary"

    fun secondaryFeature(): Any = "secondary"

    fun tertiaryFeature(): Any = "tertiary"

    fun additionalFeatures(): List<Any> = listOf("additional")
  }
}
