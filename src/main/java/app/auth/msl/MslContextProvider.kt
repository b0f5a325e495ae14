/*
 * Holds the objects that one MSL agent's handshake and requests work with. Everything is built
 * once in the constructor, so every user of one provider shares the same queue, key repository and
 * session.
 */
package app.auth.msl

import android.content.Context
import app.lifecycle.NetworkStatus
import app.platform.PlatformAgent
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.Volley
import com.netflix.mediaclient.service.user.UserAgent
import drm.error.ErrorReporter
import t2.KeyRepository
import u2.Session

/**
 * The MSL transport's surroundings: the request queue and the server's handshake address, the
 * key pairs and the key exchange under way, the user and app state the handshake tells the
 * server, and where failures are reported.
 */
class MslContextProvider(
  val context: Context,
  val userAgent: UserAgent?,
  platformAgent: PlatformAgent,
  val reporter: ErrorReporter,
  val navigationContext: NetworkStatus,
) {
  val requestQueue: RequestQueue = Volley.newRequestQueue(context)
  /**
   * serverUrl is used as it is, so a trailing slash there gives a doubled slash before msl.
   */
  val handshakeUrl: String = platformAgent.serverUrl + "/msl/appboot"
  val keys = KeyRepository()
  val session = Session()
}
