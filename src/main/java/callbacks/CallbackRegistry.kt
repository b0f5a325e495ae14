/*
 * One process-wide instance; callbacks are grouped per activity key in callbacksByActivity, and
 * activeCallbacks is a flat set.
 */
package callbacks

import android.app.Activity

/** The callbacks each SDK screen holds, dropped with the screen. */
class CallbackRegistry {
  val callbacksByActivity = HashMap<Activity, HashMap<Any, Any>>()
  val activeCallbacks = HashSet<Any>()

  companion object {
    val instance = CallbackRegistry()
  }
}
