/*
 * Checks the achievements API end to end against GameServer. setUp seeds two achievements in the
 * server's "achievements" collection and stores a signed-in profile in UserStore before the SDK
 * starts, so the started SDK already sees a logged-in player. Unlock and list calls answer through
 * callbacks. Each test stores the answer in a one-element array and polls until the array appears,
 * so a null answer, such as a refused unlock, can still be told apart from no answer yet.
 */
package app.achievements

import android.app.Activity
import android.widget.TextView
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementsImplTest {
  /** The game's achievements, as its server keeps them, and a signed-in player. */
  private fun setUp(profileGuid: String) {
    GameServer.store.collection("achievements").run {
      put("first_win", JSONObject().put("title", "First win").put("lockedDescription", "Win a match").put("unlockedDescription", "You won a match"))
      put("collector", JSONObject().put("title", "Collector").put("lockedDescription", "Find 10 gems").put("unlockedDescription", "You found 10 gems"))
    }
    UserStore(RuntimeEnvironment.getApplication()).run {
      accountToken = "token"
      profiles = listOf(UserProfile(profileGuid, "Ann"))
      currentProfileGuid = profileGuid
    }
  }

  /**
   * The array wrapper makes the answer non-null as soon as the callback runs, even when the
   * callback passes null, so the wait can end on a null result; [0] then unwraps it.
   */
  private fun <T> await(answer: () -> Array<T>?): T = TestHost.await(answer)[0]

  @Test
  fun unlockShowsTheToastAndReadsBackUnlocked() {
    setUp("achievements-player-1")
    val sdk = TestHost.startSdk()
    val game = Robolectric.buildActivity(Activity::class.java).setup().get()

    var unlocked: Array<Achievement?>? = null
    sdk.unlockAchievement("first_win") { unlocked = arrayOf(it) }
    // The achievement just unlocked reads back with false as its second field, while the untouched
    // collector reads back with true below.
    assertEquals(Achievement("first_win", false), await { unlocked })
    // The toast views appear on the game activity only after the unlock, so the title lookup is
    // polled. Its texts are first_win's title and unlocked description from the server record.
    val toast = await { game.findViewById<TextView>(R.id.achievement_title)?.let { arrayOf(it) } }
    assertEquals("First win", toast.text.toString())
    assertEquals("You won a match", game.findViewById<TextView>(R.id.achievement_description).text.toString())

    var achievements: Array<MutableList<Achievement>>? = null
    sdk.getAchievements { achievements = arrayOf(it) }
    // The list comes back in id order, collector before first_win, not in the order the
    // achievements were seeded.
    assertEquals(listOf(Achievement("collector", true), Achievement("first_win", false)), await { achievements })
  }

  @Test
  fun unknownAchievementIsRefused() {
    setUp("achievements-player-2")
    val sdk = TestHost.startSdk()

    var unlocked: Array<Achievement?>? = null
    sdk.unlockAchievement("no_such_achievement") { unlocked = arrayOf(it) }
    assertNull(await { unlocked })
    // A refused unlock writes nothing to the player's unlock collection, whose name is the prefix
    // followed by the profile guid.
    assertTrue(GameServer.store.collection("achievementUnlocks:achievements-player-2").isEmpty())
  }
}
