/*
 * Reads six percentages through MediaUtils, each under its own key, and each is 100 when nothing
 * is stored.
 */
package app.platform

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils

/**
 * The share of installs (in percent) that run each of the platform's optional services; kept in
 * the SDK's settings, all on by default.
 */
class PlatformSettings(private val context: Context) {
  fun configPercentage(): Int = percentage("configPercentage")

  fun tracingPercentage(): Int = percentage("tracingPercentage")

  fun primaryFeaturePercentage(): Int = percentage("primaryFeaturePercentage")

  fun secondaryFeaturePercentage(): Int = percentage("secondaryFeaturePercentage")

  fun tertiaryFeaturePercentage(): Int = percentage("tertiaryFeaturePercentage")

  fun additionalFeaturesPercentage(): Int = percentage("additionalFeaturesPercentage")

  /**
   * Returns the stored value as it is, with no clamping to the range 0 to 100.
   */
  private fun percentage(key: String): Int = MediaUtils.getInt(context, key, 100)
}
