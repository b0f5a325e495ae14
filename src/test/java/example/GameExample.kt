/*
 * Runs the SDK as a game would and prints what it reports without asserting anything, waiting only
 * for the player-access callback.
 */
package example

import com.netflix.nfgsdk.TestHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game's part, with Robolectric as the Android host: start the SDK as a Unity game does,
 * register for its events, call it, and print what it answers.
 * Run: mvn -B -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner::class)
class GameExample {
  @Test
  fun play() {
    val sdk = TestHost.startSdk()
    sdk.registerNetflixCallback { event -> println("game received: $event") }
    println("SDK version: ${sdk.getNfgSdkVersion()}")
    println("symbolication id: ${sdk.getNfgSymbolicationId()}")

    // Set from the callback and polled by await, which turns false into null so that polling goes
    // on.
    var answered = false
    sdk.requestPlayerAccess { info ->
      println("player access: $info")
      answered = true
    }
    TestHost.await { answered.takeIf { it } }
    println("current profile: ${sdk.getCurrentProfile()}")
  }
}
