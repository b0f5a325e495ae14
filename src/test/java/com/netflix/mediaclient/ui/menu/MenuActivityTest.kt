/*
 * Exercises the SDK's menu activity and the floating button that opens it, against the in-process
 * test server. Before each test, an account with two profiles, the second PIN-locked, is written
 * to the server and signed in on the device under this instance's random token, and each test
 * starts the SDK itself. Robolectric records started activities without launching them, so every
 * screen is built by hand from its recorded intent. The helpers search a view tree depth-first and
 * look for the button among the views the game activity's window manager holds.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
  private val app get() = RuntimeEnvironment.getApplication()

  /** This test's own sign-in, which another test's sign-out still in flight can't end. */
  private val token = "menu-" + UUID.randomUUID()

  /** Ann's account on the server, signed in on this device with her profile; Kid's profile has a PIN. */
  @Before
  fun signIn() {
    // The second profile is the PIN-locked one, which the switch test picks by clicking the dialog
    // item at index 1.
    val profiles = JSONArray()
      .put(JSONObject().put("profileGuid", "ann").put("profileName", "Ann"))
      .put(JSONObject().put("profileGuid", "kid").put("profileName", "Kid").put("isProfilePinLocked", true).put("pin", "1234"))
    GameServer.store.collection("accounts")["ann@example.com"] = JSONObject().put("password", "secret").put("profiles", profiles)
    GameServer.store.collection("accountSessions")[token] = JSONObject().put("email", "ann@example.com")
    UserStore(app).run {
      accountToken = token
      this.profiles = listOf(UserProfile("ann", "Ann"), UserProfile("kid", "Kid", isProfilePinLocked = true))
      currentProfileGuid = "ann"
    }
  }

  private fun <T> await(value: () -> T?): T = TestHost.await(value)

  private fun openMenu(): MenuActivity {
    // Under Robolectric the starter only records an intent on the application, and the menu is
    // built from that recorded intent.
    MenuActivity.startMenuSettingsActivity(app, null, true, "key-1")
    return Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
  }

  /**
   * Depth-first search that returns the first view, this one included, accepted by match; children
   * are visited in index order, and null means nothing in the subtree matched.
   */
  private fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
  }

  /** The SDK's menu button over [game], if it is shown. */
  private fun menuButton(game: Activity): View? =
    Shadow.extract<ShadowWindowManagerImpl>(game.windowManager as WindowManagerImpl).views
      .firstNotNullOfOrNull { window -> window.find { it is NetflixImageView } }

  @Test
  fun buttonOpensTheMenuWithTheCurrentProfileAndItsAchievementsCount() {
    val achievements = GameServer.store.collection("achievements")
    achievements["first_win"] = JSONObject().put("title", "First win").put("lockedDescription", "Win a match").put("unlockedDescription", "You won a match")
    achievements["collector"] = JSONObject().put("title", "Collector").put("lockedDescription", "Find 10 gems").put("unlockedDescription", "You found 10 gems")
    val unlocks = GameServer.store.collection("achievementUnlocks:ann")
    // One of two achievements is unlocked, so the count expected below, built from the collection
    // sizes, reads one over two.
    unlocks["collector"] = 1L
    val sdk = TestHost.startSdk()
    val game = Robolectric.buildActivity(Activity::class.java).setup().get()
    sdk.showNetflixAccessButton(game)

    // The button appears only some time after showNetflixAccessButton, so it is awaited; its click
    // records the menu intent on the game activity.
    await { menuButton(game) }.performClick()
    val intent: Intent = shadowOf(game).nextStartedActivity
    assertEquals(MenuActivity::class.java.name, intent.component!!.className)

    val menu = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
    val profileView = menu.findViewById<ProfileView>(R.id.profile_view)
    assertEquals("Ann", await { profileView.profileName.text.toString().ifEmpty { null } })
    val count = menu.findViewById<NetflixTextView>(R.id.achievement_count)
    // The count is filled in after the menu loads, as unlocked over total.
    assertEquals("${unlocks.size}/${achievements.size}", await { count.text.toString().ifEmpty { null } })
  }

  @Test
  fun lockedProfileAsksForItsPinAndAWrongPinShowsTheError() {
    TestHost.startSdk()
    val menu = openMenu()
    await { menu.findViewById<ProfileView>(R.id.profile_view).profileName.text.toString().ifEmpty { null } }
    // Switching opens a dialog of profiles, and the click on the item at position 1 picks the
    // PIN-locked one.
    menu.findViewById<View>(R.id.switch_profile_button).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(1), 1, 1) }

    // The PIN dialog fragment is added later, and its view exists only once the fragment is
    // created, so both are awaited.
    val pinDialog = await { menu.supportFragmentManager.fragments.filterIsInstance<ProfilePinDialogFragment>().singleOrNull() }
    val pinView = await { pinDialog.view }
    // The PIN is submitted through the editor's done action, as a keyboard would, with a value
    // other than the stored one.
    pinView.findViewById<EditText>(R.id.pin_input).run {
      setText("0000")
      onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
    val message = pinView.findViewById<NetflixTextView>(R.id.pin_message)
    val error = menu.getString(R.string.label_pin_error)
    // The message must match the error resource exactly, and a timeout fails the test.
    await { message.text.toString().takeIf { it == error } }
  }

  @Test
  fun signOutEndsTheSessionAndTakesTheButtonAway() {
    val sdk = TestHost.startSdk()
    val game = Robolectric.buildActivity(Activity::class.java).setup().get()
    sdk.showNetflixAccessButton(game)
    // The button must be showing before sign-out, so that its removal can be seen afterwards.
    await { menuButton(game) }
    MenuActivity.startMenuSettingsActivity(app, null, true, "key-1")
    val controller = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    controller.get().findViewById<View>(R.id.signOutSetting).performClick()
    await { controller.get().isFinishing.takeIf { it } }
    // Taking the finished menu through pause, stop and destroy ends it the way the system would.
    controller.pause().stop().destroy()

    // The next access check carries the sign-out out, here and on the server.
    sdk.showNetflixAccessUIIfNecessary()
    val userAgent = NetflixGames.getInstance().platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
    // Each effect is awaited in turn: the user agent logged out, the token gone from the server's
    // sessions, and the button gone from the game's windows.
    await { userAgent.takeIf { !it.isUserLoggedIn } }
    await { GameServer.store.collection("accountSessions").takeIf { token !in it } }
    await { game.takeIf { menuButton(it) == null } }
  }

  @Test
  fun createHandleRowSetsTheHandleThroughTheHandleScreen() {
    TestHost.startSdk()
    val menu = openMenu()
    // The menu's own refresh of the profiles lands first (it would carry the profile as it was).
    await { menu.findViewById<ProfileView>(R.id.profile_view).profileName.text.toString().ifEmpty { null } }
    menu.findViewById<View>(R.id.manage_game_handle_button).performClick()
    // The handle row starts its screen for a result, so the intent comes from the pending
    // start-for-result and not from ordinary starts.
    val identity = Robolectric.buildActivity(IdentityActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup().get()
    identity.findViewById<EditText>(R.id.handle_input).setText("AnnPlays")
    identity.findViewById<View>(R.id.handle_save).performClick()
    // The handle screen finishing marks the save as done before the agent is checked.
    await { identity.isFinishing.takeIf { it } }

    val userAgent = NetflixGames.getInstance().platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
    assertEquals("AnnPlays", userAgent.currentProfile?.fullHandle)
  }
}
