/*
 * Exercises leaderboard reads through NfUnitySdk against the server's "leaderboard:weekly"
 * collection. The setup starts the SDK and waits for the platform and its main-thread ready
 * notice. It then writes a signed-in profile straight into the UserAgent's store and seeds seven
 * ranked entries. Each SDK call answers through a Callback, and call polls until the answer is
 * set, so each test reads its results one after another. Pages carry previousCursor and nextCursor
 * as player ids, which getMoreEntries takes to move forward or back.
 */
package app.leaderboards

import android.os.Looper
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import com.netflix.unity.api.NfUnitySdk
import gameserver.GameServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeaderboardsImplTest {
  private lateinit var sdk: NfUnitySdk
  private lateinit var userAgent: UserAgent

  /** Seven players on "weekly", p1 (700) to p7 (100); the signed-in profile is p4, handle "four". */
  @Before
  fun signedInWithEntries() {
    sdk = TestHost.startSdk()
    val platform = NetflixGames.getInstance().platform
    await { platform.isReady() }
    shadowOf(Looper.getMainLooper()).idle() // the platform's ready notice, posted to the main thread
    userAgent = platform.agentRegistry.findAgent(UserAgent::class.java) as UserAgent
    userAgent.userStore.accountToken = "token"
    userAgent.userStore.profiles = listOf(UserProfile("p4", "Four"))
    userAgent.userStore.currentProfileGuid = "p4"
    val entries = GameServer.store.collection("leaderboard:weekly")
    entries.clear()
    // Each score is 800 minus 100 times the index: p1 gets 700, p4 gets 400 and p7 gets 100, so
    // rank follows the index.
    for (i in 1..7) entries["p$i"] = JSONObject().put("score", 800 - 100 * i).put("handle", "handle$i")
  }

  @Test
  fun topPageAndInfo() {
    val page = call<LeaderboardPage> { sdk.getTopEntries("weekly", 3, 0, it) }
    // Ranks start at 1 and follow descending score.
    assertEquals(listOf("p1" to 1L, "p2" to 2L, "p3" to 3L), page.entries.map { it.playerId to it.rank })
    assertEquals(700L, page.entries[0].score)
    // The first page has no previous cursor, and its next cursor is the last player shown.
    assertNull(page.previousCursor)
    assertEquals("p3", page.nextCursor)
    assertEquals(7L, call<LeaderboardInfo> { sdk.getLeaderboardInfo("weekly", 0, it) }.entryCount)
  }

  @Test
  fun playerEntryWithProfileDetails() {
    // The handle comes from the server record (handle4), not from the profile name.
    val entry = call<LeaderboardEntry?> { sdk.getCurrentPlayerEntry("weekly", 1, it) }!!
    assertEquals(LeaderboardStatus.OK.value, entry.status)
    assertEquals(listOf("p4", "handle4", 400L, 4L), listOf(entry.playerId, entry.handle, entry.score, entry.rank))
  }

  @Test
  fun entriesAroundThePlayer() {
    // A page of three around p4 holds p3 to p5, with cursors at both edges.
    val page = call<LeaderboardPage> { sdk.getEntriesAroundCurrentPlayer("weekly", 3, 0, it) }
    assertEquals(listOf("p3", "p4", "p5"), page.entries.map { it.playerId })
    assertEquals("p3" to "p5", page.previousCursor to page.nextCursor)
  }

  @Test
  fun nextPageWithTheCursorThenBack() {
    val top = call<LeaderboardPage> { sdk.getTopEntries("weekly", 3, 0, it) }
    // With cursor p3 and 0 as the fourth argument, the page starts after the cursor and holds
    // ranks 4 to 6.
    val next = call<LeaderboardPage> { sdk.getMoreEntries("weekly", top.nextCursor!!, 3, 0, 0, it) }
    assertEquals(listOf(4L, 5L, 6L), next.entries.map { it.rank })
    assertEquals("p4" to "p6", next.previousCursor to next.nextCursor)
    val last = call<LeaderboardPage> { sdk.getMoreEntries("weekly", next.nextCursor!!, 3, 0, 0, it) }
    // Only p7 is left after p6, and a last page that ends the board has no next cursor.
    assertEquals(listOf("p7"), last.entries.map { it.playerId })
    assertNull(last.nextCursor)
    // With 1 in the fourth position and cursor p4, the page runs backwards and matches the top
    // page.
    val back = call<LeaderboardPage> { sdk.getMoreEntries("weekly", next.previousCursor!!, 3, 1, 0, it) }
    assertEquals(top.entries, back.entries)
  }

  @Test
  fun refusedCallsAnswerTheirStatus() {
    // A blank leaderboard name fails validation, yet still answers with a page that has no
    // entries.
    val unnamed = call<LeaderboardPage> { sdk.getTopEntries("", 3, 0, it) }
    assertEquals(LeaderboardStatus.ERROR_VALIDATION.value, unnamed.status)
    assertEquals(0, unnamed.entries.size)
    userAgent.userStore.currentProfileGuid = null
    // Clearing the current profile makes the player-entry call answer with an entry whose status
    // reports no profile selected, rather than with null.
    assertEquals(LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED.value, call<LeaderboardEntry?> { sdk.getCurrentPlayerEntry("weekly", 0, it) }!!.status)
  }

  /**
   * The answer arrives off the test thread, and result is polled until it is set. This helper
   * therefore suits only calls that answer with a non-null value.
   */
  private fun <T> call(start: (Callback<T>) -> Unit): T {
    var result: T? = null
    start { result = it }
    await { result != null }
    return result!!
  }

  private fun await(done: () -> Boolean) {
    // takeIf turns false into null, so the wait continues while the condition is false.
    TestHost.await { done().takeIf { it } }
  }
}
