package app.achievements

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/** Shows unlocked achievements to the player over the game's screen. */
interface AchievementPresenter {
  /** Shows [achievements] over the activity and returns once they are taken down; [onChanged] runs when several were shown. */
  suspend fun showAchievements(activityRef: WeakReference<Activity>, achievements: List<Achievement>, onChanged: suspend () -> Unit)
}
