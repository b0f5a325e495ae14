/*
 * Receives a deep-link URL from the game, together with a flag the game sets, and returns nothing.
 */
package com.netflix.games.messaging.deeplinks

interface DeepLinksApi {
  fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
}
