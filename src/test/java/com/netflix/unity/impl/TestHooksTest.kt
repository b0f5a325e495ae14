/*
 * Covers the SDK's test hooks and its test sign-in. The hooks reach a content provider that the
 * host declares under its package name plus a provider suffix. HostProvider stands in for it: a
 * test-params query gets one JSON row, and each inserted event is recorded in the shared inserted
 * list. The sign-in test logs in twice through doTestLogin, first with a wrong password and then
 * with the right one, and then picks the profile on the gate screen.
 */
package com.netflix.unity.impl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.widget.LinearLayout
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestHooksTest {
  /** The host's provider of test parameters and event log. */
  class HostProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Only the testparams path yields a row; any other path gives an empty cursor with the single
     * test_params column.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
      MatrixCursor(arrayOf("test_params")).apply { if (uri.path == "/testparams") addRow(arrayOf("{\"level\":3}")) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
      // Each insert is kept as path, event name and data joined by spaces, and a missing field
      // shows as the word null.
      inserted.add(uri.path + " " + values?.getAsString("eventName") + " " + values?.getAsString("eventData"))
      return uri
    }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
  }

  @Test
  fun testParamsAndEventLogGoToTheHostsProvider() {
    val sdk = TestHost.startSdk()
    // The provider is registered only after the SDK has started, so the hooks must find it when
    // they are called.
    Robolectric.setupContentProvider(HostProvider::class.java, RuntimeEnvironment.getApplication().packageName + ".provider")
    assertEquals("{\"level\":3}", sdk.getTestParams())
    sdk.logToEventSink("levelStarted", "{\"level\":3}")
    // The event reached the eventlog path with its name and data unchanged.
    assertEquals(listOf("/eventlog levelStarted {\"level\":3}"), inserted)
  }

  @Test
  fun noProviderGivesNoTestParams() {
    val sdk = TestHost.startSdk()
    // With no host provider, the params are empty, and logging with null data only has to return
    // without throwing.
    assertEquals("", sdk.getTestParams())
    sdk.logToEventSink("levelStarted", null)
  }

  @Test
  fun testLoginSignsInWithTheRightPasswordOnly() {
    val profile = JSONObject().put("profileGuid", "tester-1").put("profileName", "Tess")
    GameServer.store.collection("accounts")["tess@example.com"] = JSONObject().put("password", "secret").put("profiles", JSONArray().put(profile))
    val sdk = TestHost.startSdk()
    val events = mutableListOf<String>()
    sdk.registerNetflixCallback { events.add(it) }
    val userAgent = NetflixGames.getInstance().platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
    // Counts the server sessions opened for the test account, so each sign-in attempt can be
    // checked on the server side.
    val sessions = { GameServer.store.collection("accountSessions").values.count { (it as JSONObject).optString("email") == "tess@example.com" } }

    sdk.doTestLogin("tess@example.com", "wrong")
    // The login state holds the status code's name; the wrong password leaves the user logged out
    // and opens no session.
    TestHost.await { userAgent.profileState().loginState.value?.takeIf { it == StatusCode.INCORRECT_PASSWORD.name } }
    assertFalse(userAgent.isUserLoggedIn)
    assertEquals(0, sessions())

    sdk.doTestLogin("tess@example.com", "secret")
    // The right password opens a session at once and starts the profile gate, which is built here
    // from the recorded intent.
    val gate = Robolectric.buildActivity(SdkAuthActivity::class.java, TestHost.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
    assertEquals(1, sessions())
    // Clicking the only profile finishes the gate, and the game callback must then receive exactly
    // one event containing that profile's guid.
    TestHost.await { gate.get().findViewById<LinearLayout>(R.id.profiles).getChildAt(0) }.performClick()
    TestHost.await { gate.get().isFinishing.takeIf { it } }
    gate.destroy()
    TestHost.await { events.singleOrNull { it.contains("tester-1") } }
  }

  companion object {
    /**
     * Shared between the provider instance that Robolectric creates and the test, which has no
     * reference to that instance.
     */
    val inserted = mutableListOf<String>()
  }
}
