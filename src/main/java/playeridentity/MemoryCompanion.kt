/*
 * Whenever a network becomes available, starts a coroutine on the IO dispatcher that sends the
 * language choice the profile cache still holds for later.
 */
package playeridentity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Told by the system when the network is back: the language choice made offline is sent then. */
class MemoryCompanion(private val service: PlayerIdentityService) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    CoroutineScope(Dispatchers.IO).launch { service.profileCache.sendPendingChange() }
  }
}
