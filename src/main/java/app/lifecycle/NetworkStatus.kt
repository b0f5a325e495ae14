package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.ref.WeakReference

/** Follows the app's activities: whether the app is in the foreground, and the current activity. */
class NetworkStatus(val clientContext: PlatformClientContext) : Application.ActivityLifecycleCallbacks {
  private var started = 0
  private var current: WeakReference<Activity>? = null

  @Synchronized fun isForeground(): Boolean = started > 0

  val isForeground: Boolean
    @JvmName("foreground") get() = isForeground()

  fun currentActivity(): Activity? = current?.get()

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  @Synchronized override fun onActivityStarted(activity: Activity) {
    started++
  }

  override fun onActivityResumed(activity: Activity) {
    current = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {}

  @Synchronized override fun onActivityStopped(activity: Activity) {
    if (started > 0) started--
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    if (current?.get() === activity) current = null
  }
}
