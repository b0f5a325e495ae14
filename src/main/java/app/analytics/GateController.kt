/*
 * Keeps the gate in a volatile field and a pending sign-out flag in private preferences.
 * initialize restores a gate when a sign-out is still pending and drops the gate whenever the user
 * agent reports no signed-in user. openGate opens the gate only when the account status succeeded.
 * requestLogout opens the gate if needed and persists the flag. The session id methods all return
 * the platform's gameplay session id.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import app.agent.AbstractAgent
import app.agent.AgentRegistry
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The access gate under the names some files give it. */
typealias GateFactory = GateController
typealias ProfileLevel = GateController

/** Told when the gate opened for the signed-in account, or why it could not. */
interface GateCallback {
  fun onGateOpened(gate: GateController.Gate)

  fun onGateFailed(status: Status)
}

/**
 * The player's access gate: it opens once the signed-in account's access to the game has been checked
 * and closes when the account signs out. Its session keeps a sign-out the player asked for (from the
 * SDK's menu) until the next access check carries it out, across launches. It also gives the gameplay
 * session id that the SDK's events carry.
 */
class GateController(clientContext: PlatformClientContext) :
  AbstractAgent(clientContext, listOf(UserAgent::class.java.name)) {

  /** The gate's state kept across launches. */
  class Session(preferences: SharedPreferences) {
    /**
     * One editor is kept for the session's life and reused for every write.
     */
    val storage: SharedPreferences.Editor = preferences.edit()

    var pendingLogout: Boolean = preferences.getBoolean(KEY_PENDING_LOGOUT, false)
      set(value) {
        field = value
        // commit writes synchronously, so the flag is stored when the setter returns; setting the
        // same value writes again.
        storage.putBoolean(KEY_PENDING_LOGOUT, value).commit()
      }
  }

  class Gate(val session: Session)

  override val agentName: String = "gate"

  /**
   * The preferences are opened on first use of the session, not at construction.
   */
  private val session by lazy { Session(appContext.getSharedPreferences("nfgsdk_gate", Context.MODE_PRIVATE)) }

  /**
   * Volatile, so a gate set or cleared on one thread is seen by readers on others.
   */
  @Volatile var currentGate: Gate? = null
    private set

  private val userAgent: UserAgent
    get() = (lookup as AgentRegistry).findAgent(UserAgent::class.java) as UserAgent

  override fun initialize() {
    // A sign-out still pending from an earlier launch brings the gate back, so the gate reads as
    // open until that sign-out is carried out.
    if (session.pendingLogout) currentGate = Gate(session)
    // A signed-out update drops only the gate; the session and its pending flag stay.
    userAgent.addListener { if (!it.isUserLoggedIn) currentGate = null }
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }

  /** Whether the gate is open (the agent's own readiness is [isReady] the property). */
  @JvmName("isGateOpen")
  fun isReady(): Boolean = currentGate != null

  /** Opens the gate unless the account's last check with the server refused it. */
  fun openGate(callback: GateCallback) {
    val status = userAgent.accountStatus
    // A refused status fails without creating a gate.
    if (!status.isSucceeded()) {
      callback.onGateFailed(status)
      return
    }
    // Reuses the current gate or makes one, so opening twice yields the same Gate.
    callback.onGateOpened(gate())
  }

  /** The player asked to sign out: the next access check signs the account out. */
  fun requestLogout() {
    // Creates a gate when none exists, so asking to sign out also opens the gate.
    gate().session.pendingLogout = true
  }

  /**
   * Every gate wraps the one lazy session, so a gate made after sign-out still sees the pending
   * flag.
   */
  private fun gate(): Gate = currentGate ?: Gate(session).also { currentGate = it }

  fun sessionId(): String? = NetflixPlatformProvider.getGamePlaySessionId()

  /**
   * currentId, getGateState and errorContext all return the same platform value as sessionId.
   */
  fun currentId(): String? = sessionId()

  fun getGateState(): String? = sessionId()

  fun errorContext(): String? = sessionId()

  companion object {
    private const val KEY_PENDING_LOGOUT = "pendingLogout"
  }
}
