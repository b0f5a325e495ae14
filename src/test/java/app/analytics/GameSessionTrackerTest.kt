package app.analytics

import android.app.Activity
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.nfgsdk.TestHost
import java.time.Duration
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
  @Test
  fun aGameHeartbeatEverySixtySecondsAfterGameplayStarts() {
    val sdk = TestHost.startSdk()
    val registry = NetflixGames.getInstance().platform.agentRegistry
    Robolectric.buildActivity(Activity::class.java).setup()
    sdk.sendCLEvent("", "{\"\":7}")
    var observed = false
    val tracker = GameSessionTracker(registry, Agent2(RuntimeEnvironment.getApplication()), SessionObserver { observed = true })

    tracker.startGameplay("test")
    assertTrue(observed)
    Thread.sleep(5)
    val looper = shadowOf(registry.getThread().looper)
    looper.idle()
    Logger.events.clear()
    looper.idleFor(Duration.ofSeconds(60))
    val heartbeats = Logger.events.filter { it.getString("type") == "GameHeartbeat" }
    assertEquals(1, heartbeats.size)
    assertEquals("7", heartbeats[0].getString("playId"))
    assertTrue(heartbeats[0].getLong("playTime") > 0)
  }
}
