/*
 * Implemented by DialogPresenterHost, which forwards the shown achievements to the unlock
 * notifier.
 */
package app.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** The one a presenter shows achievements for: told which ones came on screen. */
interface PresenterHost {
  fun onShown(achievements: List<Achievement>)
}
