/*
 * Suspends a caller until a screen started under a session key reports how it ended. The wait puts
 * a deferred in a concurrent map before starting the screen, and notifyResult takes it out and
 * completes it.
 */
package com.netflix.mediaclient.ui

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lets a flow start one of the SDK's screens under a session key and wait until the screens holding that key finish. */
object NetflixActivityResultHolder {
  private val pending = ConcurrentHashMap<String, CompletableDeferred<NetflixActivityResult>>()

  suspend fun waitForNetflixActivityResult(sessionKey: String, start: (String) -> Unit) {
    val result = CompletableDeferred<NetflixActivityResult>()
    // Registered before start runs, so a screen that reports at once still finds its deferred.
    pending[sessionKey] = result
    try {
      withContext(Dispatchers.Main) { start(sessionKey) }
      result.await()
    } finally {
      pending.remove(sessionKey)
    }
  }

  fun notifyResult(sessionKey: String, result: NetflixActivityResult) {
    // Removing before completing means only the first report for a key counts; a second finds
    // nothing and does nothing.
    pending.remove(sessionKey)?.complete(result)
  }
}
