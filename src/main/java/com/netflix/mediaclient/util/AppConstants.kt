/*
 * Holds the SDK's version string as a compile-time constant, inlined into callers.
 */
package com.netflix.mediaclient.util

object AppConstants {
  const val sdkVersion = "1.2.1+28.82285480"
}
