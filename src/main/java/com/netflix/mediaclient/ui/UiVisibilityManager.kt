/*
 * Passes visibility changes to registered listeners. The copy-on-write list lets a listener
 * register while a notification is running; that notification goes over the earlier snapshot.
 */
package com.netflix.mediaclient.ui

import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners when the SDK's own UI becomes visible or hidden over the game. */
object UiVisibilityManager {
  fun interface UiVisibilityChangeListener {
    fun onUiVisibilityChanged(visible: Boolean)
  }

  private val listeners = CopyOnWriteArrayList<UiVisibilityChangeListener>()

  @JvmStatic fun registerUiVisibilityChangeListener(listener: UiVisibilityChangeListener) {
    listeners.add(listener)
  }

  fun onUiVisibilityChanged(visible: Boolean) = listeners.forEach { it.onUiVisibilityChanged(visible) }
}
