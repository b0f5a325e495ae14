/*
 * Gaining a network and losing one lead to the same step: stamp the manager's lastNetworkChange
 * with the elapsed-realtime clock and log whether a user is signed in.
 */
package zenvadex

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** Notes in [manager] when the device's network comes or goes. */
class NetworkChangeCallback(private val manager: ZenvaDexManager, private val userAgent: UserAgent) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) = changed()

  override fun onLost(network: Network) = changed()

  private fun changed() {
    // elapsedRealtime counts from boot, including sleep, and ignores wall-clock changes. Compare
    // it only with other elapsedRealtime values.
    manager.lastNetworkChange = SystemClock.elapsedRealtime()
    Log.debug(TAG, "network changed, signed in: ${userAgent.isUserLoggedIn}")
  }

  companion object {
    const val TAG = "ZenvaDex"
  }
}
