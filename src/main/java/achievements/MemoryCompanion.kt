/*
 * Collects the unlock flow of the registered AchievementsImpl, queues each unlock in pending, and
 * runs one showPending loop at a time that hands a snapshot of the queue to the presenter over the
 * current activity. The presenter reports what reached the screen through DialogPresenterHost into
 * onShown, which removes those entries, and the loop repeats until the queue is empty or no
 * activity is in front. The pending list and the showing flag are shared between the collector,
 * the loop and onShown.
 */
package achievements

import android.content.Context
import app.achievements.AchievementsImpl
import app.achievements.ui.AchievementDialogPresenter
import app.achievements.ui.DialogPresenterHost
import app.lifecycle.NetworkStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The achievement-unlock notifier: each achievement the player newly unlocks waits here until the
 * unlock toast ([AchievementDialogPresenter]) has shown it over the game's current screen, one toast
 * at a time; those unlocked while a toast is up come together in the next. With no screen of the
 * game in front, they wait for the next unlock.
 */
class MemoryCompanion(context: Context, private val networkStatus: NetworkStatus, private val playSessionId: String?) {
  /**
   * The main dispatcher runs the collector and showPending on one thread, which is why pending and
   * showing are used without a lock.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  private val presenter = AchievementDialogPresenter(DialogPresenterHost(this))
  private val pending = mutableListOf<Achievement>()
  private var showing = false

  init {
    // Both the !! and the cast throw here, during construction, when there is no platform or the
    // registered agent is not an AchievementsImpl.
    val achievements = NetflixPlatformProvider.getNetflixPlatform()!!.agentRegistry.findAgent(AchievementsImpl::class.java) as AchievementsImpl
    scope.launch {
      achievements.unlocks.collect {
        pending.add(it)
        // While a loop runs, a new unlock is only queued, and the running loop shows it on its
        // next pass, so later unlocks join one toast.
        if (!showing) launch { showPending() }
      }
    }
    Log.d(TAG, "achievement notifications for ${context.packageName}, play session $playSessionId")
  }

  private suspend fun showPending() {
    showing = true
    while (pending.isNotEmpty()) {
      // With no activity in front the loop stops and resets showing, leaving the queue as it is
      // until the next unlock starts a new loop.
      val activity = networkStatus.currentActivity() ?: break
      // A copy is passed, so onShown can shrink pending while the presenter still holds its list;
      // an achievement not reported through onShown stays queued and is offered again on the next
      // pass.
      presenter.showAchievements(WeakReference(activity), pending.toList()) {
        Log.d(TAG, "several achievements shown together in play session $playSessionId")
      }
    }
    showing = false
  }

  /** The toast showed these (main thread). */
  fun onShown(achievements: List<Achievement>) {
    // removeAll drops every element equal to one in the list, so a duplicate of a shown
    // achievement leaves the queue with it.
    pending.removeAll(achievements)
  }

  private companion object {
    const val TAG = "AchievementNotifier"
  }
}
