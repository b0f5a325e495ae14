/*
 * Checks stat submission and aggregation. submitStat queues a value, submitStatNow sends one and
 * reports a result, and getAggregatedStat reads the total. signIn writes the profile into
 * UserStore. In the second test this happens after the SDK has started, which shows the queued
 * stat stays pending until a profile appears. Answers are wrapped in one-element arrays so that a
 * null stat can still end the wait.
 */
package app.progression

import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatsImplTest {
  private fun signIn(profileGuid: String) = UserStore(RuntimeEnvironment.getApplication()).run {
    accountToken = "token"
    profiles = listOf(UserProfile(profileGuid, "Ann"))
    currentProfileGuid = profileGuid
  }

  private fun <T> await(answer: () -> Array<T>?): T = TestHost.await(answer)[0]

  @Test
  fun aggregateCountsTheQueuedStatAndTheOneSentNow() {
    signIn("stats-player-1")
    val sdk = TestHost.startSdk()
    sdk.submitStat("kills", 3)
    var submitted: Array<SubmitStatRecordResult>? = null
    sdk.submitStatNow("kills", 4) { submitted = arrayOf(it) }
    // The immediate submission reports its own value, 4, not the running total.
    assertEquals(SubmitStatRecordResult("kills", 4, StatusCode.OK.value), await { submitted })

    var kills: Array<AggregatedStat?>? = null
    var deaths: Array<AggregatedStat?>? = null
    sdk.getAggregatedStat("kills") { kills = arrayOf(it) }
    sdk.getAggregatedStat("deaths") { deaths = arrayOf(it) }
    // The total adds the queued 3 and the immediate 4 to give 7, and a stat never submitted
    // answers null.
    assertEquals(AggregatedStat("kills", 7), await { kills })
    assertNull(await { deaths })
  }

  @Test
  fun withoutAProfileTheQueuedStatWaitsAndTheOneSentNowFails() {
    val sdk = TestHost.startSdk()
    sdk.submitStat("coins", 5)
    var submitted: Array<SubmitStatRecordResult>? = null
    sdk.submitStatNow("coins", 1) { submitted = arrayOf(it) }
    // Without a stored profile the immediate submission fails with NOT_LOGGED_IN, while the queued
    // one is kept.
    assertEquals(StatusCode.NOT_LOGGED_IN.value, await { submitted }.errorCode)

    signIn("stats-player-2")
    var coins: Array<AggregatedStat?>? = null
    sdk.getAggregatedStat("coins") { coins = arrayOf(it) }
    // After sign-in only the queued 5 reaches the total, and the failed 1 is not counted.
    assertEquals(AggregatedStat("coins", 5), await { coins })
  }
}
