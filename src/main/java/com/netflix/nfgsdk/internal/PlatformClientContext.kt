/*
 * Both d() and androidContext() return the one context passed in at construction.
 */
package com.netflix.nfgsdk.internal

import android.content.Context

/** The application context the platform's agents share; d() is its short name. */
class PlatformClientContext(private val context: Context) {
  fun d(): Context = context

  fun androidContext(): Context = context
}
