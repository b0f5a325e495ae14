/*
 * Counts started activities to tell whether the app is in the foreground, and weakly keeps the
 * last resumed activity. Listeners are told on the first start and on the last stop. The count
 * changes under this object's lock, but listeners are called outside that lock.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** Follows the app's activities: whether the app is in the foreground, and the current activity. */
class NetworkStatus(val clientContext: PlatformClientContext) : Application.ActivityLifecycleCallbacks {
  /**
   * The number of activities started but not yet stopped, guarded by this object's lock.
   */
  private var started = 0
  /**
   * Weak, so this tracker never keeps a finished activity in memory.
   */
  private var current: WeakReference<Activity>? = null
  private val listeners = CopyOnWriteArrayList<Listener>()

  /** Told when the app comes to the foreground or leaves it. */
  fun interface Listener {
    fun onForegroundChanged(foreground: Boolean)
  }

  fun addListener(listener: Listener) {
    listeners.add(listener)
  }

  @Synchronized fun isForeground(): Boolean = started > 0

  val isForeground: Boolean
    @JvmName("foreground") get() = isForeground()

  fun currentActivity(): Activity? = current?.get()

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {
    // Only the step from 0 to 1 notifies listeners. For example, a second activity starting while
    // one is visible raises the count to 2 silently.
    if (synchronized(this) { started++ == 0 }) listeners.forEach { it.onForegroundChanged(true) }
  }

  override fun onActivityResumed(activity: Activity) {
    current = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {
    // The guard keeps the count at zero when a stop arrives without a matching start, and only the
    // step from 1 to 0 notifies listeners.
    if (synchronized(this) { started > 0 && --started == 0 }) listeners.forEach { it.onForegroundChanged(false) }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    // Cleared only when the destroyed activity is the current one, so destroying another activity
    // keeps the reference.
    if (current?.get() === activity) current = null
  }
}
