/*
 * Implements the game-facing access API with coroutines that start on the main thread.
 * resolveAccess does the main work: it waits for the platform and runs a resolver, the quick
 * LoginStateResolver without UI or the full SharedLogoutHandler check otherwise. It then walks the
 * player through the sign-in, profile gate or error screens, checking again after each, and stores
 * the resulting player id through setAccess, which fires onPlayerAccessChanged only when the id
 * changes. A mutex serializes the full checks. As an EventHandler itself, it passes each event to
 * a copy of the registered handlers taken under the object's lock.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.Gravity
import app.analytics.GateController
import app.analytics.GateFactory
import app.auth.AuthResult
import app.auth.AuthState
import app.auth.LoginStateResolver
import app.auth.SharedLogoutHandler
import app.platform.PlatformListener
import app.settings.BaseAuthHandler
import com.netflix.games.Callback
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import navigation.NavigationTargets
import unnamed.EventStrings
import user.agent.AgentStateFactory

/**
 * The access API the SDK hands out: whether the player may play, resolved from the user agent and the
 * access gate by the resolvers; the SDK's sign-in, profile and error screens when access needs the
 * player; the authorization code for the game's server. It passes the SDK's events (its UI shown or
 * hidden, the player it may serve changed) to the handlers the game registered, on the main thread.
 */
class Agent2(val platform: NetflixPlatform, private val sdkUi: SdkUiApi) : AccessApi, EventHandler {
  /**
   * Guarded by this object's monitor; dispatch iterates a copy, so a handler may register during
   * an event.
   */
  private val eventHandlers = mutableListOf<EventHandler>()
  /**
   * SupervisorJob keeps one failed launch from cancelling the others; all launched work starts on
   * the main thread.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * Serializes checkAccess, so two full checks never run at once.
   */
  private val resolving = Mutex()

  /** The access the game was last told of (main thread). */
  private var access = PlayerAccessInfo(null)

  /**
   * Looked up on every use, so it reflects the registry at the moment of the call.
   */
  private val userAgent: UserAgent
    get() = platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent

  private val gate: GateController
    get() = platform.agentRegistry.findAgent(GateController::class.java) as GateController

  /**
   * Runs at construction, so the user agent must already be in the registry, and the receiver is
   * registered at once.
   */
  init {
    // A profile switched or an account signed out from the SDK's menu changes the player at once.
    userAgent.addListener { agent ->
      scope.launch {
        val playerId = AgentStateFactory.INSTANCE(agent).playerId
        // A null player id is always applied; a non-null one only when the gate reports ready,
        // otherwise it waits for the next resolve.
        if (playerId == null || gate.isReady()) setAccess(playerId)
      }
    }
    registerBroadcastReceiver()
  }

  /** The game's test hook (doTestLogin) signs in by a broadcast to this application. */
  private fun registerBroadcastReceiver() {
    val context = platform.clientContext.d()
    val filter = IntentFilter(EventStrings.value(4009))
    val receiver = TestLoginReceiver(this)
    // The flags overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED keeps other
    // apps from sending to this receiver.
    if (Build.VERSION.SDK_INT >= 33) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      // Older versions have no export flag; with a null permission and a null handler, broadcasts
      // are delivered on the main thread.
      context.registerReceiver(receiver, filter, null, null)
    }
  }

  /** Signs in as the sign-in form does; access then goes on as after the form: the profiles to pick from. */
  fun login(email: String, password: String) {
    // Nothing happens if the platform failed or the sign-in is refused; on success access is
    // resolved with screens allowed.
    scope.launch { if (awaitPlatform().isSucceeded() && userAgent.login(email, password).isSucceeded()) resolveAccess(showUi = true) }
  }

  @Synchronized
  override fun registerEventHandler(eventHandler: EventHandler) {
    eventHandlers.add(eventHandler)
  }

  /**
   * Copies the list under the lock, so events are dispatched without holding it.
   */
  private fun handlers(): List<EventHandler> = synchronized(this) { eventHandlers.toList() }

  override fun onNetflixUiShown() = handlers().forEach { it.onNetflixUiShown() }

  override fun onNetflixUiHidden() = handlers().forEach { it.onNetflixUiHidden() }

  override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) =
      handlers().forEach { it.onPlayerAccessChanged(playerAccessEvent) }

  override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    // Answers from the quick check without showing any screen; the callback runs on the main
    // thread through scope.
    scope.launch { callback.onResult(resolveAccess(showUi = false)) }
  }

  override fun showNetflixAccessUIIfNecessary() {
    // The result is not returned; it reaches the game only through onPlayerAccessChanged.
    scope.launch { resolveAccess(showUi = true) }
  }

  /** The in-game menu button over the game's activity, for a signed-in player (the top right). */
  override fun showNetflixAccessButton(activity: Activity) {
    sdkUi.showNetflixMenuButton(userAgent, activity, Gravity.TOP or Gravity.END)
  }

  override fun hideNetflixAccessButton(activity: Activity) {
    sdkUi.hideNetflixMenuButton(activity)
  }

  override fun getPlayerAuthorizationCode(callback: Callback<String?>) {
    scope.launch {
      // A code is requested only when the platform is up and the current profile is activated;
      // otherwise the callback gets null.
      val playing = awaitPlatform().isSucceeded() && userAgent.isCurrentProfileActivated()
      callback.onResult(if (playing) userAgent.getPlayerAuthorizationCode().value else null)
    }
  }

  /** The SDK's screens came over the game, or the last one went: the game is told; a sign-out asked for meanwhile is carried out. */
  fun onUiVisibilityChanged(visible: Boolean) {
    if (visible) {
      onNetflixUiShown()
      return
    }
    onNetflixUiHidden()
    // Runs only when the gate's session has a pending logout; the full check then carries it out,
    // and the game is told the resulting access.
    if (gate.currentGate?.session?.pendingLogout == true) scope.launch { updateAccess(checkAccess()) }
  }

  /** Resolves the player's access in full: a sign-in to start, sign-outs asked for or done elsewhere, the gate. */
  suspend fun checkAccess(): AuthResult = resolving.withLock { handler(::SharedLogoutHandler).resolve() }.also {
    // A sign-out carried out takes the menu button away; the game shows it again after the next sign-in.
    if (it.state == AuthState.LOGOUT) withContext(Dispatchers.Main) { sdkUi.clearAllNetflixMenus() }
  }

  /**
   * If the platform failed, this returns the last known access unchanged, and shows the
   * init-failed screen only when UI is allowed.
   */
  private suspend fun resolveAccess(showUi: Boolean): PlayerAccessInfo {
    val platformStatus = awaitPlatform()
    if (!platformStatus.isSucceeded()) {
      if (showUi) sdkUi.completeOnSdkInitFailedFlow(platformStatus)
      return access
    }
    // Without screens, the access already checked in this run answers; else the full check.
    var result = if (showUi) checkAccess() else handler(::LoginStateResolver).resolve()
    // An UNAVAILABLE target with no status falls back to the full check, even when UI is not
    // allowed.
    if (result.target == NavigationTargets.UNAVAILABLE && result.status == null) result = checkAccess()
    if (showUi) {
      // Each screen is followed by a fresh check, because what the player does on it changes the
      // state.
      if (result.status == null && !userAgent.isUserLoggedIn) {
        sdkUi.completeLoginPasswordUIFlow()
        result = checkAccess()
      }
      // Status is read after the possible sign-in, so the branches below see the rechecked
      // result's error.
      val status = result.status
      // Each call shows at most the sign-in form and then one of the profile gate or the error
      // screen; the check after that screen is final.
      if (result.state == AuthState.PROFILE_GATE) {
        // When the resolver gives no reason, the gate is shown as for an incomplete profile.
        sdkUi.completeShowProfileGateFlow(result.profileGateReason ?: ProfileGateReason.currentProfileIncomplete)
        result = checkAccess()
      } else if (status != null) {
        sdkUi.completeCheckPlayerAccessErrorFlow(status)
        result = checkAccess()
      }
    }
    return updateAccess(result)
  }

  /**
   * Only a SUCCESS state yields a player id; every other state reports no player.
   */
  private fun updateAccess(result: AuthResult): PlayerAccessInfo =
    setAccess(if (result.state == AuthState.SUCCESS) AgentStateFactory.INSTANCE(userAgent).playerId else null)

  /**
   * For example, going from player A to null sends the game one event (A to null); setting A again
   * while A is current sends nothing.
   */
  private fun setAccess(playerId: String?): PlayerAccessInfo {
    val previous = access
    if (previous.playerId != playerId) {
      access = PlayerAccessInfo(playerId)
      onPlayerAccessChanged(PlayerAccessEvent(previous, access))
    }
    return access
  }

  /**
   * Builds a fresh resolver for each check from the current platform services, using the
   * constructor reference as the factory.
   */
  private fun <T : BaseAuthHandler> handler(
    create: (Context, GameAppContext, NetflixPlatform, UserAgent, UserStore, GateFactory) -> T,
  ): T = create(platform.clientContext.d(), platform.gameAppContext, platform, userAgent, userAgent.userStore, gate)

  /**
   * Suspends until the platform reports ready (an OK status) or failed (its own status); a new
   * listener is registered on every call.
   */
  private suspend fun awaitPlatform(): Status = suspendCoroutine { continuation ->
    platform.registerCallback(object : PlatformListener {
      override fun onPlatformReady(platform: NetflixPlatform) = continuation.resume(NetflixStatus(StatusCode.OK))

      override fun onPlatformFailed(status: Status) = continuation.resume(status)
    })
  }
}
