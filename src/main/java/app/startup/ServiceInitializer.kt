/*
 * Sets up optional components at start-up according to rollout percentages from PlatformSettings.
 * One random bucket is drawn per instance, and every percentage is compared to it, so a higher
 * percentage always includes every bucket that a lower one does. A config holder is registered
 * when its percentage passes; otherwise a UI-visibility listener is registered instead. Feature
 * objects that pass their own checks are gathered into one PlatformSync, which is registered with
 * the adapter.
 */
package app.startup

import android.content.Context
import app.config.ConfigHolder
import app.config.DefaultConfig
import logging.Logger2
import app.platform.PlatformListener
import app.platform.PlatformSettings
import app.sync.PlatformSync
import netflix.tracing.TraceInterceptor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import kotlin.random.Random

class ServiceInitializer(context: Context, platform: NetflixPlatform, settings: PlatformSettings) : PlatformListener {
    // Random bucket in 1..100, compared against the thresholds from the settings
    private val bucket = Random.nextInt(100) + 1
    private val dispatcher = ItemAdapter(context)
    private var monitor: ConfigHolder? = null
    /**
     * Non-null only when the tracing check passed. It is read-only from outside.
     */
    var tracker: TraceInterceptor? = null
        private set

    init {
        if (isInBucket(settings.configPercentage())) {
            val holder = ConfigHolder(DefaultConfig(), ConfigListener(this), Agent2(this))
            dispatcher.register(holder)
            monitor = holder
        } else {
            UiVisibilityManager.registerUiVisibilityChangeListener(CompanionFactory(this))
        }
        if (isInBucket(settings.tracingPercentage())) {
            tracker = TraceInterceptor()
        }
        val list = mutableListOf<Any>()
        if (isInBucket(settings.primaryFeaturePercentage())) {
            list.add(PlatformSync.primaryFeature())
        }
        if (isInBucket(settings.secondaryFeaturePercentage())) {
            list.add(PlatformSync.secondaryFeature())
        }
        if (isInBucket(settings.tertiaryFeaturePercentage())) {
            list.add(PlatformSync.tertiaryFeature())
        }
        if (isInBucket(settings.additionalFeaturesPercentage())) {
            list.addAll(PlatformSync.additionalFeatures())
        }
        // A PlatformSync is created only when at least one feature passed its check.
        if (list.isNotEmpty()) {
            dispatcher.register(PlatformSync(context, platform, list))
        }
    }

    fun isInBucket(i: Int): Boolean {
        // With bucket 30, a percentage of 25 gives false and 30 gives true. A percentage of 0
        // never passes, and 100 always does.
        val result = bucket <= i
        Log.d(
            Companion.logTag,
            "${StringDecoder.decode("")}$bucket${StringDecoder.decode("")}$i${StringDecoder.decode("")}$result)"
        )
        return result
    }

    companion object : Logger2()
}
