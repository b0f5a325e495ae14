/*
 * Tests that gameplay tracking logs GameplayStart, GameplayStop and GameHeartbeat events under the
 * play id the SDK was given, and that play time carries over between stops only while that id
 * stays the same. Each test starts the SDK through TestHost and sets the play id with a CL event.
 * It then drives either a GameSessionTracker built directly over an Agent2, or the real sign-in
 * and profile-selection flows. Heartbeats are timed on the agent registry's looper, so tests move
 * that looper's clock forward with the Robolectric shadow instead of waiting. Events are read back
 * from Logger.events, filtered by play id or cleared before measuring.
 */
package app.analytics

import android.app.Activity
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameSessionTrackerTest {
  /** Ann's account on the server, with her profile and Bob's. */
  private fun account() {
    // The account holds two profiles, so the profile-switch test can move from the first to the
    // second without signing in again.
    val profiles = JSONArray().put(JSONObject().put("profileGuid", "ann")).put(JSONObject().put("profileGuid", "bob"))
    GameServer.store.collection("accounts")["ann@example.com"] = JSONObject().put("password", "secret").put("profiles", profiles)
  }

  /**
   * This is a getter, so each use reads the registry of the platform that the current test
   * started, not one captured before startSdk ran.
   */
  private val registry get() = NetflixGames.getInstance().platform.agentRegistry

  private fun userAgent() = registry.findAgent(UserAgent::class.java) as UserAgent

  /** Which of these types of events were logged for the play so far, in order. */
  private fun logged(playId: String, vararg types: String) =
    Logger.events.filter { it.optString("playId") == playId && it.getString("type") in types }.map { it.getString("type") }

  @Test
  fun aGameHeartbeatEverySixtySecondsAfterGameplayStarts() {
    val sdk = TestHost.startSdk()
    val registry = NetflixGames.getInstance().platform.agentRegistry
    Robolectric.buildActivity(Activity::class.java).setup()
    // The number in this CL event becomes the play id: the heartbeat checked below must carry "7".
    sdk.sendCLEvent("", "{\"\":7}")
    var observed = false
    // The observer only records that it was called; the assertion right after startGameplay shows
    // that the observer is notified before startGameplay returns.
    val tracker = GameSessionTracker(registry, Agent2(RuntimeEnvironment.getApplication()), SessionObserver { observed = true })

    tracker.startGameplay("test")
    assertTrue(observed)
    // The short sleep makes the elapsed time nonzero, so Agent2.playTime (earlier play plus now
    // minus startedAt) is above 0 when the heartbeat reads it.
    Thread.sleep(5)
    val looper = shadowOf(registry.getThread().looper)
    // Queued work runs first and the log is cleared after it, so only events from the sixty-second
    // advance are counted; a heartbeat already due at start would otherwise be counted too.
    looper.idle()
    Logger.events.clear()
    // Exactly sixty seconds of looper time must produce exactly one heartbeat.
    looper.idleFor(Duration.ofSeconds(60))
    val heartbeats = Logger.events.filter { it.getString("type") == "GameHeartbeat" }
    assertEquals(1, heartbeats.size)
    assertEquals("7", heartbeats[0].getString("playId"))
    assertTrue(heartbeats[0].getLong("playTime") > 0)
  }

  @Test
  fun playTimeCarriesOverOnlyUnderTheSamePlayId() {
    val sdk = TestHost.startSdk()
    sdk.sendCLEvent("", "{\"\":10}")
    val session = Agent2(RuntimeEnvironment.getApplication())
    val tracker = GameSessionTracker(registry, session, SessionObserver {})
    tracker.startGameplay("test")
    Thread.sleep(5)
    // Stopping folds the time played into lastPlayTime, for example about 5 ms after the sleep
    // above.
    tracker.stopGameplay("test")
    val played = session.lastPlayTime
    assertTrue(played > 0)

    // Restarting under the same play id keeps the earlier play time instead of resetting it.
    tracker.startGameplay("test")
    assertEquals(played, session.lastPlayTime)
    tracker.stopGameplay("test")
    // A new play id (11) makes the next start reset lastPlayTime to 0.
    sdk.sendCLEvent("", "{\"\":11}")
    tracker.startGameplay("test")
    assertEquals(0L, session.lastPlayTime)
  }

  @Test
  fun signInDuringPlayStartsGameplayAndItsHeartbeats() {
    account()
    // Clearing the stored user makes the SDK start signed out, so gameplay can start only after
    // the login below.
    UserStore(RuntimeEnvironment.getApplication()).clear()
    val sdk = TestHost.startSdk()
    sdk.sendCLEvent("", "{\"\":8}")
    Robolectric.buildActivity(Activity::class.java).setup()
    TestHost.await { NetflixGames.getInstance().platform.takeIf { it.isReady() } }
    var info: PlayerAccessInfo? = null
    // These calls run on Dispatchers.IO, which leaves the test thread free to poll with
    // TestHost.await.
    CoroutineScope(Dispatchers.IO).launch {
      userAgent().login("ann@example.com", "secret")
      userAgent().selectProfile("ann", null)
      sdk.requestPlayerAccess { info = it }
    }
    assertEquals("ann", TestHost.await { info }.playerId)
    // The first event logged for play id 8 must be the start: no heartbeat may come before
    // gameplay starts.
    assertEquals("GameplayStart", TestHost.await { logged("8", "GameplayStart", "GameHeartbeat").firstOrNull() })

    shadowOf(registry.getThread().looper).idleFor(Duration.ofSeconds(60))
    assertEquals("GameHeartbeat", logged("8", "GameplayStart", "GameHeartbeat").last())
    // After a further sixty seconds on the looper, the latest event is a heartbeat, and the event
    // storage reports that the app is in the foreground.
    assertTrue(registry.getEventStorage().isForeground)
  }

  @Test
  fun profileSwitchStopsTheOldGameplayAndStartsTheNew() {
    account()
    val token = "tracker-" + UUID.randomUUID()
    // A fresh random token keeps this session apart from other tests; with the token stored on the
    // device below, the SDK starts signed in with the first profile selected.
    GameServer.store.collection("accountSessions")[token] = JSONObject().put("email", "ann@example.com")
    UserStore(RuntimeEnvironment.getApplication()).run {
      accountToken = token
      profiles = listOf(UserProfile("ann", ""), UserProfile("bob", ""))
      currentProfileGuid = "ann"
    }
    val sdk = TestHost.startSdk()
    sdk.sendCLEvent("", "{\"\":9}")
    Robolectric.buildActivity(Activity::class.java).setup()
    var info: PlayerAccessInfo? = null
    sdk.requestPlayerAccess { info = it }
    assertEquals("ann", TestHost.await { info }.playerId)
    // singleOrNull keeps the await polling until exactly one start has been logged for play id 9.
    TestHost.await { logged("9", "GameplayStart").singleOrNull() }

    userAgent().selectProfile("bob", "") { _, _ -> }
    // Switching profiles must log a stop for the old gameplay between the two starts, in exactly
    // this order.
    TestHost.await { logged("9", "GameplayStart", "GameplayStop").takeIf { it == listOf("GameplayStart", "GameplayStop", "GameplayStart") } }
  }
}
