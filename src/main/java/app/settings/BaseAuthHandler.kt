/*
 * Holds the platform services that every resolver needs, so a subclass only implements resolve.
 * Callers build each resolver with the same six collaborators and call resolve from a coroutine.
 */
package app.settings

import android.content.Context
import app.analytics.GateFactory
import app.auth.AuthResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.nfgsdk.internal.GameAppContext

/** A resolver of the player's access: from the user agent's state and the access gate to an [AuthResult]. */
abstract class BaseAuthHandler(
  val context: Context,
  val gameAppContext: GameAppContext,
  val platform: NetflixPlatform,
  val userAgent: UserAgent,
  val userStore: UserStore,
  val gateFactory: GateFactory,
) {
  abstract suspend fun resolve(): AuthResult
}
