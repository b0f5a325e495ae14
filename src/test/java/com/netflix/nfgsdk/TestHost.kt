/*
 * Boots the SDK under Robolectric as a host app and game would, and supplies the polling wait
 * every test relies on. startSdk registers the SDK's content provider, clears the global callback
 * and runs init on its own thread, while await pumps the main looper until init ends.
 * startPlatform adds a wait until every agent of the platform reports ready.
 */
package com.netflix.nfgsdk

import android.os.Looper
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import com.netflix.unity.api.NfUnitySdk
import com.netflix.unity.impl.NfUnitySdkInternal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.concurrent.thread

/** The host's part under Robolectric: start the SDK's provider as Android does, then init as a game does. */
object TestHost {
  fun startSdk(): NfUnitySdk {
    // Frames run only as a test advances the clock: the SDK's frame-rate collector asks for every frame.
    ShadowChoreographer.setPaused(true)
    Robolectric.setupContentProvider(NgpContentProvider::class.java, "com.netflix.nfgsdk.ngp")
    // Cleared so that a callback kept in this global by an earlier test cannot receive this SDK's
    // events.
    NfUnitySdkInternal.gGlobalCallback = null
    val sdk = NfUnitySdk()
    val init = thread { sdk.init(RuntimeEnvironment.getApplication()) }
    // init waits for what it posts to the main looper. A view's layout pass asked for earlier holds the
    // queue with a sync barrier until its frame, which comes only as the clock moves: as on a device, it moves.
    await { init.takeIf { !it.isAlive } }
    return sdk
  }

  /**
   * Runs the main looper, its clock moving, and lets the SDK's background work go on, until
   * [value] gives something (a minute at most).
   */
  fun <T> await(value: () -> T?): T {
    // The limit is wall-clock time, not the looper clock that idleFor moves 20 ms per round; each
    // round also sleeps 10 ms, so at most about 6000 rounds fit in the 60000 ms.
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      // Checked after every idle step, so a non-null answer returns at once, while null keeps
      // polling.
      value()?.let { return it }
      // The pause lets background threads run and post their results before the next idle step.
      Thread.sleep(10)
    }
    throw AssertionError("timed out")
  }

  /** Starts the SDK and waits (a minute at most) until its platform's agents are all ready. */
  fun startPlatform(): NetflixPlatform {
    startSdk()
    return await { NetflixGames.getInstance().platform.takeIf { it.isReady() } }
  }
}
