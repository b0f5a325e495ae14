/*
 * Uses the app's own package name, so the returned intent starts this same app. Callers must
 * handle null.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent

object IntentUtils {
  /** The intent that starts the host app, if it has a launcher activity. */
  @JvmStatic
  fun createLaunchIntent(context: Context): Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
}
