/*
 * Checks that sendCLEvent merges a JSON payload into a logged PayloadEvent and that the session
 * event sets the gameplay session id.
 */
package telemetry.ingame

import com.netflix.cl.Logger
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InGameEventLoggerTest {
  @Test
  fun sendCLEventLogsThePayloadMergedIntoTheEvent() {
    val sdk = TestHost.startSdk()
    // Cleared after start so that single() sees only the event this call logs.
    Logger.events.clear()
    sdk.sendCLEvent("levelCompleted", "{\"level\":3,\"stars\":2}")
    val event = Logger.events.single()
    assertEquals("PayloadEvent", event.getString("type"))
    // The payload's fields land at the top level of the logged event.
    assertEquals(3, event.getInt("level"))
    assertEquals(2, event.getInt("stars"))
  }

  /**
   * The session events' names and id key are hidden strings; both names decode to the same value, so
   * the first branch (set) is the one taken: the clearing branch can't be reached without the real strings.
   */
  @Test
  fun theSessionEventSetsTheGameplaySessionId() {
    val sdk = TestHost.startSdk()
    sdk.sendCLEvent(PayloadEvent.decodeString(""), "{\"${PayloadEvent.decodeString("")}\":7}")
    // The id is sent as the JSON number 7 and read back as the string "7".
    assertEquals("7", NetflixPlatformProvider.getGamePlaySessionId())
  }
}
