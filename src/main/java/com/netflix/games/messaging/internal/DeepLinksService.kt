/*
 * A suspending form of deep-link handling. It gives Success(Unit), or a Failure that either keeps
 * the malformed URL or carries the thrown error.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.Result

/** Handles a deep link the game received (DeepLinkHandler): it fails as malformed or on a system error. */
interface DeepLinksService {
  suspend fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean): Result<Unit, HandleDeepLinkError>

  sealed interface HandleDeepLinkError {
    data class MalformedUrl(val url: String) : HandleDeepLinkError

    data class System(val throwable: Throwable) : HandleDeepLinkError
  }
}
