/*
 * Each public call runs on a main-thread scope. The achievement list comes from a query through
 * PlayerCalls and is mapped to the SDK's name and locked pairs. An unlock runs a mutation, and
 * only a newly unlocked result is emitted on the shared flow the notifier collects. initialize
 * starts the notifications before reporting OK. The panel call hands the work to the SDK UI.
 */
package app.achievements

import app.agent.AbstractAgent
import app.agent.AchievementsAgent
import app.progression.PlayerCalls
import com.netflix.games.Callback
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import operations.AchievementsQuery
import operations.UnlockAchievementMutation
import com.netflix.games.progression.achievements.Achievement as GameAchievement

/**
 * The achievements API the SDK hands out, and the platform's achievements agent: the game's
 * achievements as its server keeps them for the current player; an unlock the server reports as new
 * goes to the notifier (the SDK's screens start it with the agent), which shows the unlock toast;
 * the panel is the SDK's achievements screen. Callbacks come on the main thread: the list empty
 * and the unlocked achievement null when the server can't answer (an unknown achievement name is
 * refused).
 */
class AchievementsImpl(
  clientContext: PlatformClientContext,
  dependencies: List<String>,
  private val sdkUi: () -> SdkUiApi,
) : AbstractAgent(clientContext, dependencies), AchievementsApi, AchievementsAgent {
  override val agentName: String = "achievements"
  /**
   * The agent is its own service, so the agent and achievementsService are the same object.
   */
  override val achievementsService: AchievementsApi get() = this
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * With no replay, an unlock emitted while nothing collects is dropped; with a collector, up to
   * 64 unlocks can wait before emit suspends.
   */
  private val newUnlocks = MutableSharedFlow<Achievement>(extraBufferCapacity = 64)

  /** The achievements the player unlocked for the first time, as they are unlocked. */
  val unlocks: SharedFlow<Achievement> get() = newUnlocks

  /**
   * lazy defers the platform lookup to the first query or mutation, and the !! throws there when
   * no platform is set.
   */
  private val calls by lazy { PlayerCalls(NetflixPlatformProvider.getNetflixPlatform()!!) }

  override fun initialize() {
    // Notifications are started before the OK status goes out.
    sdkUi().startAchievementNotifications()
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }

  /** The game's achievements with the player's progress, as the SDK's screens show them; null when the server can't answer. */
  suspend fun fetchAchievements(): List<Achievement>? = calls.run { query(AchievementsQuery(it)) }.data?.achievements

  override fun getAchievements(callback: Callback<MutableList<GameAchievement>>) {
    scope.launch {
      // orEmpty turns a failed fetch into an empty list, and mapTo builds the mutable list the
      // callback type asks for.
      callback.onResult(fetchAchievements().orEmpty().mapTo(mutableListOf()) { GameAchievement(it.name, it.isLocked) })
    }
  }

  override fun unlockAchievement(achievementName: String, callback: Callback<GameAchievement?>) {
    scope.launch {
      // The mutation result carries data or an error; neither is thrown.
      val result = calls.run { mutate(UnlockAchievementMutation(it, achievementName)) }
      val unlock = result.data?.unlockAchievement
      // A null payload is logged with the error and gives the callback null. An achievement that
      // was already unlocked goes to the callback but is not emitted, so it raises no toast. The
      // emit comes before the callback and can delay it while 64 unlocks wait.
      if (unlock == null) Log.w(TAG, "unlockAchievement($achievementName): ${result.error}")
      else if (unlock.newlyUnlocked) newUnlocks.emit(unlock.achievement)
      callback.onResult(unlock?.achievement?.let { GameAchievement(it.name, it.isLocked) })
    }
  }

  override fun showAchievementsPanel() {
    // Returns at once; the panel flow runs later in the agent's scope.
    scope.launch { sdkUi().completeShowAchievementsPanelFlow() }
  }

  private companion object {
    const val TAG = "AchievementsImpl"
  }
}
