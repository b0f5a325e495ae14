/*
 * Drives the achievements panel end to end. It seeds the test server with two achievements and one
 * unlock for a profile, signs that profile in on the device, starts the SDK and asks it to show
 * the panel. It then builds the activity from the recorded intent and reads its rows. The panel
 * must show unlocked over total and give each achievement the text for its state.
 */
package com.netflix.mediaclient.ui.achievements

import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AchievementsActivityTest {
  private fun <T> await(value: () -> T?): T = TestHost.await(value)

  @Test
  fun panelListsTheGamesAchievementsWithThePlayersProgress() {
    GameServer.store.collection("achievements").run {
      put("first_win", JSONObject().put("title", "First win").put("lockedDescription", "Win a match").put("unlockedDescription", "You won a match"))
      put("collector", JSONObject().put("title", "Collector").put("lockedDescription", "Find 10 gems").put("unlockedDescription", "You found 10 gems"))
    }
    // Unlocking only the collector entry for this profile makes the status one of two and gives
    // that row its unlocked description.
    GameServer.store.collection("achievementUnlocks:panel-player")["collector"] = System.currentTimeMillis()
    val app = RuntimeEnvironment.getApplication()
    UserStore(app).run {
      accountToken = "token"
      profiles = listOf(UserProfile("panel-player", "Ann"))
      currentProfileGuid = "panel-player"
    }
    val sdk = TestHost.startSdk()

    sdk.showAchievementsPanel()
    val intent = await { shadowOf(app).nextStartedActivity }
    assertEquals(AchievementsActivity::class.java.name, intent.component!!.className)
    val panel = Robolectric.buildActivity(AchievementsActivity::class.java, intent).setup().get()

    val list = panel.findViewById<LinearLayout>(R.id.achievements_list)
    // Rows appear only after the panel's fetch, so both are awaited before the status line is
    // read.
    await { list.takeIf { it.childCount == 2 } }
    assertEquals("1 of 2 unlocked", panel.findViewById<TextView>(R.id.achievements_status).text.toString())
    val rows = (0 until 2).map { list.getChildAt(it) }.map { row ->
      listOf(R.id.achievement_title, R.id.achievement_description, R.id.achievement_state).map { row.findViewById<TextView>(it).text.toString() }
    }
    // The unlocked entry is listed first although it was stored second, so the panel's order is
    // not the store's insertion order.
    assertEquals(listOf(listOf("Collector", "You found 10 gems", "Unlocked"), listOf("First win", "Win a match", "Locked")), rows)
  }
}
