/*
 * Wraps android.util.Log so that one call to lockLogs silences every level for the rest of the
 * process; nothing unlocks it.
 */
package com.netflix.unity.impl

/** The Unity bridge's log, over android.util.Log; the host can lock it off with a meta-data flag. */
object Log {
  /**
   * Volatile, so a lock set on one thread stops logging on every other thread.
   */
  @Volatile private var locked = false

  @JvmStatic fun lockLogs() {
    locked = true
  }

  @JvmStatic fun i(tag: String, msg: String) {
    if (!locked) android.util.Log.i(tag, msg)
  }

  @JvmStatic fun e(tag: String, msg: String?) {
    if (!locked) android.util.Log.e(tag, msg.orEmpty())
  }

  @JvmStatic fun v(tag: String, msg: String) {
    if (!locked) android.util.Log.v(tag, msg)
  }

  @JvmStatic fun d(tag: String, format: String, vararg args: Any?) {
    if (!locked) android.util.Log.d(tag, String.format(format, *args))
  }
}
