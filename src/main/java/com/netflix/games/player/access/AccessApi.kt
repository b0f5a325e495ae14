/*
 * The game registers an EventHandler to hear when the SDK's screens show or hide and when player
 * access changes. Player access and the authorization code come back through callbacks, and the
 * authorization code may be null.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/** Player access: whether the player may play, the SDK's sign-in screens, the menu button. */
interface AccessApi {
  fun registerEventHandler(eventHandler: EventHandler)

  fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

  fun showNetflixAccessUIIfNecessary()

  fun showNetflixAccessButton(activity: Activity)

  fun hideNetflixAccessButton(activity: Activity)

  fun getPlayerAuthorizationCode(callback: Callback<String?>)
}

/** The SDK's events for the game. */
interface EventHandler {
  fun onNetflixUiShown()

  fun onNetflixUiHidden()

  fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent)
}

/** The player the game may serve; no player id when nobody has access. */
data class PlayerAccessInfo(val playerId: String?)

/**
 * Holds the access before and after the change; either one may be null.
 */
data class PlayerAccessEvent(val previous: PlayerAccessInfo?, val current: PlayerAccessInfo?)
