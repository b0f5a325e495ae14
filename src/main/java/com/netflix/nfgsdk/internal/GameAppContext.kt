/*
 * sessionId is volatile, so a value set on one thread is seen by readers on other threads; null
 * means no session.
 */
package com.netflix.nfgsdk.internal

import android.content.Context

/** The game's application and its gameplay session (set and cleared by the in-game events). */
class GameAppContext(private val context: Context) {
  @Volatile var sessionId: String? = null

  fun getContext(): Context = context
}
