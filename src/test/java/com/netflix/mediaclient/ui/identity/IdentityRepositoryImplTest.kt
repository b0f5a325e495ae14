/*
 * Tests the handle repository and the handle screen against the in-process test server. Before
 * each test, the accounts are reset to one account whose profile has no handle and another account
 * whose profile already holds a handle. The device is then signed in with the first account's
 * session, and the SDK is started and awaited until its platform is ready. Repository calls
 * suspend, so answer runs them on the IO dispatcher while pumping the main looper until they
 * complete.
 */
package com.netflix.mediaclient.ui.identity

import android.view.View
import android.widget.EditText
import app.storage.FetchResultType
import app.storage.SetHandleResultType
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdentityRepositoryImplTest {
  private val accounts get() = GameServer.store.collection("accounts")
  /**
   * Re-read on every access, so assertions see the server record as the repository last wrote it.
   */
  private val ann get() = (accounts["ann@example.com"] as JSONObject).getJSONArray("profiles").getJSONObject(0)
  private val repository = IdentityRepositoryImpl()

  /** Ann signs in on the device; Bob, of another account, already has handles on the server. */
  @Before
  fun signIn() {
    // Clearing drops accounts written by earlier tests, so only the two below decide which handles
    // are taken.
    accounts.clear()
    accounts["ann@example.com"] = JSONObject().put("profiles", JSONArray().put(JSONObject().put("profileGuid", "ann").put("profileName", "Ann")))
    accounts["bob@example.com"] = JSONObject().put("profiles", JSONArray().put(JSONObject().put("profileGuid", "bob").put("fullHandle", "Ann1")))
    GameServer.store.collection("accountSessions")["token"] = JSONObject().put("email", "ann@example.com")
    UserStore(RuntimeEnvironment.getApplication()).run {
      accountToken = "token"
      profiles = listOf(UserProfile("ann", "Ann"))
      currentProfileGuid = "ann"
    }
    TestHost.startSdk()
    await { NetflixGames.getInstance().platform.isReady().takeIf { it } }
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private fun <T> answer(call: suspend () -> T): T {
    // The IO dispatcher leaves the test thread free to pump the main looper through await while
    // the call is pending, and getCompleted is read only after isCompleted, as it requires.
    val deferred: Deferred<T> = CoroutineScope(Dispatchers.IO).async { call() }
    return await { if (deferred.isCompleted) deferred.getCompleted() else null }
  }

  private fun <T> await(value: () -> T?): T = TestHost.await(value)

  @Test
  fun takenHandleThenAFreeOneIsSet() {
    // Availability ignores case: the lower-case form of the other account's handle counts as
    // taken.
    val taken = answer { repository.checkHandleAvailability("ann1") }
    assertEquals(FetchResultType.SUCCESS, taken.resultType)
    assertFalse(taken.isAvailable)
    assertTrue(answer { repository.checkHandleAvailability("AnnPlays") }.isAvailable)

    val set = answer { repository.setHandle("AnnPlays") }

    assertEquals(SetHandleResultType.SUCCESS, set.resultType)
    assertEquals("AnnPlays", ann.getString("fullHandle"))
    assertEquals("AnnPlays", repository.currentProfile!!.fullHandle)
    assertTrue(Logger.events.any { it.getString("type") == "SavePlayerHandleEnd" && it.getString("handle") == "AnnPlays" })
    // The same taken handle in upper case is also refused when set.
    assertEquals(SetHandleResultType.FAILURE, answer { repository.setHandle("ANN1") }.resultType)
  }

  @Test
  fun suggestedHandleIsFreeAndTheTooltipIsShownOnce() {
    // The other account holds the name with suffix 1, and the suggestion carries suffix 2.
    assertEquals("Ann2", answer { repository.fetchSuggestedHandle() }.handle)

    assertTrue(repository.shouldShowSuggestHandleTooltip())
    repository.suggestHandleTooltipShown()
    // The flag is awaited rather than asserted at once, so a write behind
    // suggestHandleTooltipShown may finish later.
    await { (!repository.shouldShowSuggestHandleTooltip()).takeIf { it } }
  }

  @Test
  fun screenTellsWhetherTheHandleTypedCanBeUsedAndRefusesAnEmptyOne() {
    val screen = Robolectric.buildActivity(IdentityActivity::class.java).setup().get()
    val input = screen.findViewById<EditText>(R.id.handle_input)
    val message = screen.findViewById<NetflixTextView>(R.id.handle_message)
    // Waits until the message view shows the given string resource, failing when await times out.
    fun shows(id: Int) = screen.getString(id).let { text -> await { message.text.toString().takeIf { it == text } } }
    // The input fills with the suggestion once it arrives; empty text becomes null so that await
    // keeps polling.
    assertEquals("Ann2", await { input.text.toString().ifEmpty { null } })

    input.setText("ann1")
    shows(R.string.identity_handle_unavailable)
    input.setText("AnnPlays")
    shows(R.string.identity_handle_available)
    // An empty handle reads as unavailable, and saving it shows the error and leaves the server
    // record without a handle.
    input.setText("")
    shows(R.string.identity_handle_unavailable)
    screen.findViewById<View>(R.id.handle_save).performClick()
    shows(R.string.identity_error)
    assertFalse(ann.has("fullHandle"))
  }
}
