/*
 * Compares the device manufacturer with one fixed name, ignoring case, so any capitalisation of
 * that name matches.
 */
package com.netflix.mediaclient.util

import android.os.Build

object FieldObjectAdapter {
  /** Whether the device has its own app store (an Amazon device), tried before the Play Store. */
  @JvmStatic
  fun isSupported(): Boolean = Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
}
