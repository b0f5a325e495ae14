/*
 * Wraps two platform calls: resolving which activity would handle an intent, and killing the
 * current process.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Process

/**
 * resolve passes flags 0, not MATCH_DEFAULT_ONLY, so it can also find activities that lack the
 * DEFAULT category.
 */
object ItemAdapter {
  /** The activity that would open the intent, if any. */
  @JvmStatic
  fun resolve(activity: Activity, intent: Intent): ResolveInfo? = activity.packageManager.resolveActivity(intent, 0)

  /** Ends the app's process. */
  @JvmStatic
  fun terminate(application: Application) {
    // Killing the own pid ends the process with no lifecycle callbacks, so nothing after this call
    // can be relied on to run.
    Process.killProcess(Process.myPid())
  }
}
