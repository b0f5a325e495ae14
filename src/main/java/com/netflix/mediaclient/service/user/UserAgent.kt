/*
 * Keeps the sign-in in UserStore and derives the rest on each read: userState and the current
 * profile are recomputed every time. Sign-in, refresh, profile selection and server sign-out go
 * through an AccountRepository built with the stored token, and sign-in, sign-out and successful
 * selection end in notifyListeners. The callback-style GameUserManager methods wrap the suspend
 * ones in launch; gate and login reach other agents through lookup.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.analytics.GateController
import app.auth.AuthResult
import app.auth.AuthState
import app.auth.msl.MslAgent
import auth.AccountRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationTargets

/**
 * The platform's agent for the signed-in player: the account, its profiles and the selected one,
 * kept across launches by [userStore]; sign-in, profile selection and sign-out go to the account
 * service of the game's server ([AccountRepository]).
 */
class UserAgent(clientContext: PlatformClientContext, dependencies: List<String>) :
  AbstractAgent(clientContext, dependencies), GameUserManager, LoggedInUserAgent {

  /**
   * Given by userState: no token is LOGGED_OUT, a token with a found selected profile is
   * LOGGED_IN, a token without one is PROFILE_INCOMPLETE.
   */
  enum class UserState { LOGGED_OUT, LOGGED_IN, PROFILE_INCOMPLETE }

  /** Why the account was signed out. */
  enum class LogoutReason { USER_LOGOUT, SHARED_LOGOUT, PENDING_LOGOUT }

  override val agentName: String = "user"
  override val context: Context get() = appContext
  val userStore = UserStore(appContext)
  private val profileState = ProfileState(appContext, userStore)
  /**
   * Copy-on-write, so notifyListeners iterates a snapshot and a listener may add another during a
   * callback without a ConcurrentModificationException.
   */
  private val listeners = CopyOnWriteArrayList<UserAgentListener>()
  val nfgHandleInterface = NfgHandleInterface(this)

  /** The outcome of the last check of the account with the server; a server out of reach leaves it as it was. */
  @Volatile var accountStatus: Status = NetflixStatus(StatusCode.OK)
    private set

  /**
   * Reports success at once, without contacting the server and whether or not an account is
   * stored.
   */
  override fun initialize() {
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }

  val userState: UserState
    get() = when {
      // For example, right after onLoggedIn the token is set and the selection null, which gives
      // PROFILE_INCOMPLETE.
      userStore.accountToken == null -> UserState.LOGGED_OUT
      profileState.isProfileReady() -> UserState.LOGGED_IN
      else -> UserState.PROFILE_INCOMPLETE
    }

  val isUserLoggedIn: Boolean get() = userStore.accountToken != null

  override val accountToken: String? get() = userStore.accountToken

  override val currentProfile: UserProfile? get() = profileState.currentProfile

  override val allProfiles: List<UserProfile>? get() = userStore.profiles

  fun getCurrentProfileGuid(): String? = currentProfile?.profileGuid

  fun isCurrentProfileActivated(): Boolean = userState == UserState.LOGGED_IN

  override fun profileState(): ProfileState = profileState

  override fun profileStatus(): ProfileState = profileState

  fun addListener(listener: UserAgentListener) {
    listeners.add(listener)
  }

  private fun notifyListeners() = listeners.forEach { it.onUserStateChanged(this) }

  /**
   * A new repository per call, holding the token as it is at that moment.
   */
  private fun accounts(): AccountRepository = AccountRepository(graphQLRepository, userStore.accountToken)

  /**
   * Casts lookup to the registry and looks the gate up again on each read.
   */
  private val gate: GateController
    get() = (lookup as AgentRegistry).findAgent(GateController::class.java) as GateController

  /** Signs in with the account's email and password; the profile is selected next. */
  suspend fun login(email: String, password: String): Status = suspendCoroutine { continuation ->
    val mslAgent = (lookup as AgentRegistry).findAgent(MslAgent::class.java) as MslAgent
    // The coroutine resumes when LoginHandler reports the status through the callback given here.
    LoginHandler(Handler(Looper.getMainLooper()), this, mslAgent).login(LoginParams(email, password), { continuation.resume(it) }, true)
  }

  override fun onLoggedIn(account: AccountRepository.Account) {
    userStore.accountToken = account.token
    userStore.profiles = account.profiles
    // The selection is cleared, so after a sign-in userState stays PROFILE_INCOMPLETE until
    // selectProfile succeeds.
    userStore.currentProfileGuid = null
    accountStatus = NetflixStatus(StatusCode.OK)
    notifyListeners()
  }

  /** Checks the account with the server and takes its profiles; NOT_LOGGED_IN when the server no longer knows its sign-in. */
  suspend fun refreshAccount(force: Boolean): Status {
    val status = suspendCoroutine { continuation ->
      RefreshAccountLauncher(this).refreshAccount({ status, profiles ->
        if (profiles != null) {
          userStore.profiles = profiles
          // Drops a selection the new list no longer holds: with p1 selected and the server
          // returning [p2], the selection becomes null.
          if (profiles.none { it.profileGuid == userStore.currentProfileGuid }) userStore.currentProfileGuid = null
        }
        continuation.resume(status)
      }, force)
    }
    // A NETWORK_ERROR leaves accountStatus as it was; any other outcome replaces it.
    if (status.getStatusCode() != StatusCode.NETWORK_ERROR) accountStatus = status
    return status
  }

  /** Whether the account was signed out elsewhere (the server no longer knows its sign-in). */
  suspend fun performSharedLogoutCheck(): Boolean =
    isUserLoggedIn && refreshAccount(false).getStatusCode() == StatusCode.NOT_LOGGED_IN

  /**
   * Clears the local state; unlike requestNgpAccessLogout, it sends no server sign-out.
   */
  fun requestSharedLogout() = signOut(LogoutReason.SHARED_LOGOUT)

  /** Signs the account out here and on the server; [onDone] runs once it is signed out here. */
  fun requestNgpAccessLogout(reason: LogoutReason, onDone: Runnable?) {
    // Built before signOut clears the token, so the server logout still carries it; onDone does
    // not wait for that launched logout.
    val accounts = if (isUserLoggedIn) accounts() else null
    signOut(reason)
    accounts?.let { launch { it.logout() } }
    onDone?.run()
  }

  private fun signOut(reason: LogoutReason) {
    Log.info("UserAgent", "signed out: $reason")
    // Removes the token, profiles and selection in one commit.
    userStore.clear()
    accountStatus = NetflixStatus(StatusCode.OK)
    notifyListeners()
  }

  /**
   * Signs in without asking the player, with a sign-in this device already shares; there is none on
   * this device, so the player signs in with a password.
   */
  suspend fun startSsoFlow(): AuthResult = AuthResult(AuthState.FAILURE, NavigationTargets.FALLBACK)

  suspend fun selectProfile(profileGuid: String?, pin: String?): Status {
    // A failed selection leaves the stored guid unchanged and tells no listener.
    val status = accounts().selectProfile(profileGuid, pin)
    if (status.isSucceeded()) {
      userStore.currentProfileGuid = profileGuid
      notifyListeners()
    }
    return status
  }

  /** A one-time code for the game's own server, naming the selected profile. */
  suspend fun getPlayerAuthorizationCode(): AccountRepository.Answer<String> =
    accounts().authorizationCode(getCurrentProfileGuid())

  override fun refreshProfiles(onResponse: (status: Status) -> Unit) {
    launch {
      val status = refreshAccount(true)
      // The refresh runs in launch's context; the callback alone moves to the main thread.
      withContext(Dispatchers.Main) { onResponse(status) }
    }
  }

  override fun logout(onResponse: (status: Status, profileName: String) -> Unit) {
    // Read before the gate request so the callback gets the name of the profile being signed out,
    // or "" when none is selected; OK is reported as soon as the request is made.
    val profileName = currentProfile?.profileName.orEmpty()
    gate.requestLogout()
    onResponse(NetflixStatus(StatusCode.OK), profileName)
  }

  override fun selectProfile(profileGuid: String?, pin: String, onResponse: (status: Status, profile: UserProfile) -> Unit) {
    launch {
      // An empty pin becomes null: "" is sent as no pin, "1234" as it is.
      val status = selectProfile(profileGuid, pin.ifEmpty { null })
      // An unknown or null guid still yields a profile, with that guid or an empty one and an
      // empty name.
      val profile = allProfiles?.firstOrNull { it.profileGuid == profileGuid } ?: UserProfile(profileGuid.orEmpty(), "")
      // The callback ignores what switchProfile hands it and reports the status and profile found
      // above.
      ProfileSwitch(status).switchProfile(status, { _, _ -> onResponse(status, profile) }, null)
    }
  }

  /** Hands a profile request's outcome to its callback on the main thread. */
  private inner class ProfileSwitch(private val status: Status) : UserAgentScope(this@UserAgent) {
    override fun execute(profileGuid: String?, value: String?, callback: UserAgentCallback?) {
      // Passes on the status captured at construction, not a new result.
      callback?.onProfileSelected(status, profileGuid)
    }
  }
}
