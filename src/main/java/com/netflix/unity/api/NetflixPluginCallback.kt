/*
 * A single-method interface, so a lambda can receive each event as a string.
 */
package com.netflix.unity.api

/** Implemented by the game to receive the SDK's events as JSON. */
fun interface NetflixPluginCallback {
  fun onNfEvent(event: String)
}
