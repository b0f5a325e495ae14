/*
 * onCreate inflates the layout, finds the achievements agent in the platform's registry and
 * fetches its list in the lifecycle scope. showAchievements then fills in a status line and one
 * inflated row per achievement. The base class receives the screen's name, its result and its log
 * views, and origination depends on the fromSdk extra that startAchievementsActivity sets.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.achievements.AchievementsImpl
import com.netflix.cl.model.AppView
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/** The achievements panel: the game's achievements with the player's progress, opened by the game (fromSdk) or from the SDK's menu. */
class AchievementsActivity : SdkBaseActivity() {
  override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

  override val netflixActivityResult = NetflixActivityResult.EndUiFlow

  override val uiScreen = AppView.achievements

  /**
   * No origination when the game opened the panel. When the menu opened it, the menu's view is
   * used, and this is also the case when the extra is missing.
   */
  override val origination: AppView?
    get() = if (intent.getBooleanExtra(EXTRA_FROM_SDK, false)) null else AppView.netflixGameMenu

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.achievements_activity)
    findViewById<TextView>(R.id.achievements_close).setOnClickListener { finish() }
    val achievements = NetflixPlatformProvider.getNetflixPlatform()!!.agentRegistry.findAgent(AchievementsImpl::class.java) as AchievementsImpl
    // The fetch runs in the lifecycle scope, so it is cancelled if the activity is destroyed
    // before the list arrives.
    lifecycleScope.launch { showAchievements(achievements.fetchAchievements()) }
  }

  private fun showAchievements(achievements: List<Achievement>?) {
    val status = findViewById<TextView>(R.id.achievements_status)
    // A null list shows the unavailable message and no rows. An empty list shows the count with
    // both numbers 0.
    if (achievements == null) {
      status.setText(R.string.achievements_unavailable)
      return
    }
    // The unlocked count comes first and the total second, e.g. 3 unlocked out of 10 gives the
    // arguments 3 and 10.
    status.text = getString(R.string.achievements_count, achievements.count { !it.isLocked }, achievements.size)
    val list = findViewById<LinearLayout>(R.id.achievements_list)
    achievements.forEach { achievement ->
      val item = layoutInflater.inflate(R.layout.achievement_item, list, false)
      item.findViewById<TextView>(R.id.achievement_title).text = achievement.title
      item.findViewById<TextView>(R.id.achievement_description).text = achievement.description
      item.findViewById<TextView>(R.id.achievement_state).setText(if (achievement.isLocked) R.string.achievement_locked else R.string.achievement_unlocked)
      list.addView(item)
    }
  }

  companion object {
    private const val EXTRA_FROM_SDK = "fromSdk"

    fun startAchievementsActivity(context: Context, fromSdk: Boolean, sessionKey: String) {
      // NEW_TASK lets a context that is not an activity, such as the application, start the
      // screen.
      val intent = Intent(context, AchievementsActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(EXTRA_FROM_SDK, fromSdk)
      context.startActivity(NetflixActivity.addNetflixActivitySessionKey(intent, sessionKey))
    }
  }
}
