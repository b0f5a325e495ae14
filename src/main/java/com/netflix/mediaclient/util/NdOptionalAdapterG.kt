/*
 * Holds one Handler on the main looper, created on first use, for posting work to the UI thread.
 */
package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

object NdOptionalAdapterG {
  @JvmStatic
  val mainHandler = Handler(Looper.getMainLooper())
}
