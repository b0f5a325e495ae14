/*
 * Tests the game-facing SDK object: where access events go before and after a callback is
 * registered, whether init copes with an app that declares no manifest meta-data, and the version
 * strings it reports.
 */
package com.netflix.unity.api

import auth.Agent2
import com.netflix.games.NetflixGames
import com.netflix.nfgsdk.TestHost
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NfUnitySdkTest {
  @Test
  fun initRegistersTheEventSenderAndEventsReachTheGame() {
    val sdk = TestHost.startSdk()
    val access = NetflixGames.getInstance().accessApi as Agent2

    UnityPlayer.sentMessages.clear()
    access.onNetflixUiShown()
    // With no callback registered, the event goes out as a UnityPlayer message.
    assertEquals(1, UnityPlayer.sentMessages.size)

    val events = mutableListOf<String>()
    sdk.registerNetflixCallback { events.add(it) }
    access.onNetflixUiHidden()
    assertEquals(1, events.size)
    assertTrue(JSONObject(events[0]).has("name"))
    // Once a callback is registered, the event reaches it as JSON with a name field, and no
    // further UnityPlayer message is sent.
    assertEquals(1, UnityPlayer.sentMessages.size)
  }

  @Test
  fun startsInAHostThatDeclaresNoMetaData() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = null
    TestHost.startSdk()
    assertTrue(NetflixGames.getInstance().accessApi is Agent2)
  }

  @Test
  fun sdkIdentity() {
    val sdk = TestHost.startSdk()
    // The version string ends with the symbolication id, after a plus sign.
    assertEquals("1.2.1+28.82285480", sdk.getNfgSdkVersion())
    assertEquals("28.82285480", sdk.getNfgSymbolicationId())
  }
}
