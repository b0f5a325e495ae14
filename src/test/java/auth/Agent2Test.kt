/*
 * Tests the player access flow end to end against the test server. It covers: a stored sign-in
 * giving access, signing in on SdkAuthActivity, the error screen for an ineligible account, the
 * account web page, and sign-outs coming from the server or the menu. signIn seeds both the server
 * (the account and a session under this test's token) and the device's UserStore, so the SDK
 * starts signed in. Tests then drive the SDK, or the Agent2 access API directly, and poll with
 * TestHost.await until a lambda returns non-null. Screens are opened by taking the next started
 * intent from the shadow application and building that activity with Robolectric.
 */
package auth

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.auth.AuthResult
import app.auth.AuthState
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.decryptString
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import gameserver.GameServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EventStrings

@RunWith(RobolectricTestRunner::class)
class Agent2Test {
  private val app get() = RuntimeEnvironment.getApplication()

  /** This test's sign-in token: its own, so that a sign-out still in flight from another test can't end it. */
  private val token = "token-" + java.util.UUID.randomUUID()

  /** An account on the server, signed in on this device earlier with the profile selected. */
  private fun signIn(profileGuid: String, eligible: Boolean = true) {
    // The device copy below uses the same guid, so the stored selection matches a profile the
    // server knows.
    val profile = JSONObject().put("profileGuid", profileGuid).put("profileName", "Ann")
    GameServer.store.collection("accounts")["ann@example.com"] =
      JSONObject().put("password", "secret").put("eligible", eligible).put("profiles", JSONArray().put(profile))
    // The server session stored under the same token as the device is what keeps the device signed
    // in; removing it later stands for a sign-out elsewhere.
    GameServer.store.collection("accountSessions")[token] = JSONObject().put("email", "ann@example.com")
    UserStore(app).run {
      accountToken = token
      profiles = listOf(UserProfile(profileGuid, "Ann"))
      currentProfileGuid = profileGuid
    }
  }

  /**
   * A lambda returning null means "keep waiting"; takeIf turns a false condition into null.
   */
  private fun <T> await(value: () -> T?): T = TestHost.await(value)

  private fun userAgent() = NetflixGames.getInstance().platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent

  @Test
  fun signedInPlayerGetsAccessAndTheGameHearsOfIt() {
    signIn("profile-1")
    val sdk = TestHost.startSdk()
    val events = mutableListOf<String>()
    // Every string the SDK sends to the game's callback is collected here.
    sdk.registerNetflixCallback { events.add(it) }

    var info: PlayerAccessInfo? = null
    sdk.requestPlayerAccess { info = it }

    assertEquals("profile-1", await { info }.playerId)
    // The callback string is JSON whose "data" field holds another JSON string, so it is parsed
    // twice; single also checks that exactly one event was sent.
    val event = JSONObject(JSONObject(events.single()).getString("data"))
    assertEquals("profile-1", event.getJSONObject("current").getString("playerId"))

    var code: String? = null
    sdk.getPlayerAuthorizationCode { code = it }
    // The code returned to the game is the key under which the server stored the issued code, and
    // that entry records the profile it was issued for.
    val issued = GameServer.store.collection("authorizationCodes")[await { code }] as JSONObject
    assertEquals("profile-1", issued.getString("profileGuid"))
  }

  @Test
  fun signedOutPlayerSignsInOnTheSignInScreen() {
    signIn("profile-1")
    // Clearing the device store after seeding the server leaves the account valid but the device
    // signed out, so access needs the sign-in screen.
    UserStore(app).clear()
    val sdk = TestHost.startSdk()
    val events = mutableListOf<String>()
    sdk.registerNetflixCallback { events.add(it) }
    sdk.showNetflixAccessUIIfNecessary()

    val intent = await { shadowOf(app).nextStartedActivity }
    assertEquals(SdkAuthActivity::class.java.name, intent.component!!.className)
    val controller = Robolectric.buildActivity(SdkAuthActivity::class.java, intent).setup()
    // The login form is inside a dialog fragment tagged "login", so its fields are found through
    // the fragment's dialog.
    val login = (await { controller.get().supportFragmentManager.findFragmentByTag("login") } as DialogFragment).requireDialog()
    login.findViewById<EditText>(R.id.login_email).setText("ann@example.com")
    login.findViewById<EditText>(R.id.login_password).setText("secret")
    login.findViewById<Button>(R.id.login_sign_in).performClick()

    val profiles = controller.get().findViewById<LinearLayout>(R.id.profiles)
    // Profile rows appear only after sign-in succeeds; clicking the first row selects profile-1,
    // and the activity then finishes.
    await { profiles.getChildAt(0) }.performClick()
    await { controller.get().isFinishing.takeIf { it } }
    controller.destroy()
    // singleOrNull with a predicate keeps waiting until exactly one callback mentions profile-1.
    await { events.singleOrNull { it.contains("profile-1") } }
  }

  @Test
  fun refusedAccessShowsTheErrorScreenAndRetryChecksAgain() {
    signIn("profile-1", eligible = false)
    val sdk = TestHost.startSdk()
    sdk.showNetflixAccessUIIfNecessary()
    val intent = await { shadowOf(app).nextStartedActivity }
    assertEquals(SdkErrorActivity::class.java.name, intent.component!!.className)
    // Recreated after the store page was opened: the check pending then runs on this start only.
    val pending = Bundle().apply { putBoolean(SdkBaseActivity.PARAM_DO_CHECK_AUTH_ON_START, true) }
    // setup with a saved bundle restores the activity from that state, with the flag set.
    val controller = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).setup(pending)
    // After this start, the activity no longer expects a check on a later start.
    assertFalse(controller.get().isExpectingCheckAuthOnStart())

    (GameServer.store.collection("accounts")["ann@example.com"] as JSONObject).put("eligible", true)
    // Once the account is eligible, the retry's check passes and the screen finishes; the request
    // below then grants access to profile-1.
    controller.get().findViewById<Button>(R.id.error_primary).performClick()
    await { controller.get().isFinishing.takeIf { it } }
    controller.destroy()
    var info: PlayerAccessInfo? = null
    sdk.requestPlayerAccess { info = it }
    assertEquals("profile-1", await { info?.playerId })
  }

  @Test
  fun accountPageLoadsItsUrlAndExitCloses() {
    TestHost.startSdk()
    val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
    AccountWebViewActivity.startActivity(opener, "https://account.example/settings", "key-1")
    val activity = Robolectric.buildActivity(AccountWebViewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()

    // The shadow web view records the last URL it loaded and the JavaScript interfaces that were
    // added to it.
    val webView = shadowOf(activity.binding.webView)
    assertEquals("https://account.example/settings", webView.lastLoadedUrl)
    (webView.getJavascriptInterface(decryptString(EventStrings.getString(3140))) as AccountWebViewActivity.ResponseToastJSBridge).exit()
    // Calling exit on the page's bridge must finish the activity.
    assertTrue(activity.isFinishing)
  }

  @Test
  fun accountSignedOutElsewhereIsSignedOutHere() {
    signIn("profile-1")
    TestHost.startSdk()
    // Cast to Agent2 so that checkAccess and onUiVisibilityChanged can be called directly.
    val access = NetflixGames.getInstance().accessApi as Agent2
    var info: PlayerAccessInfo? = null
    access.requestPlayerAccess { info = it }
    assertEquals("profile-1", await { info }.playerId)
    // With this token's server session gone, the next checkAccess must answer LOGOUT and also sign
    // the user out on the device.
    GameServer.store.collection("accountSessions").remove(token)

    var result: AuthResult? = null
    // checkAccess runs inside a coroutine on Dispatchers.IO, and its result is awaited from the
    // test thread.
    CoroutineScope(Dispatchers.IO).launch { result = access.checkAccess() }
    assertEquals(AuthState.LOGOUT, await { result }.state)
    assertEquals(UserAgent.UserState.LOGGED_OUT, userAgent().userState)
  }

  @Test
  fun signOutAskedFromTheMenuIsCarriedOutByTheNextCheck() {
    signIn("profile-1")
    TestHost.startSdk()
    val access = NetflixGames.getInstance().accessApi as Agent2
    var info: PlayerAccessInfo? = null
    access.requestPlayerAccess { info = it }
    await { info }

    var loggedOut: String? = null
    userAgent().logout { _, profileName -> loggedOut = profileName }
    // The logout callback has already run when logout returns, and it gets the stored profile's
    // name.
    assertEquals("Ann", loggedOut)
    // Reporting the SDK UI as hidden leads to the check that carries out the sign-out asked for
    // above.
    access.onUiVisibilityChanged(false)

    await { userAgent().takeIf { it.userState == UserAgent.UserState.LOGGED_OUT } }
    info = null
    access.requestPlayerAccess { info = it }
    // Once signed out, a request for access is still answered, but with no player id.
    assertEquals(null, await { info }.playerId)
  }
}
