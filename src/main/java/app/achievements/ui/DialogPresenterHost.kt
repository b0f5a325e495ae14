/*
 * Each call removes the given achievements from the notifier's pending list, which ends the
 * notifier's loop over them once it is empty.
 */
package app.achievements.ui

import achievements.MemoryCompanion
import app.achievements.PresenterHost
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** The unlock notifier as the host of the toast's presenter: the achievements shown are no longer waiting. */
class DialogPresenterHost(private val notifier: MemoryCompanion) : PresenterHost {
  override fun onShown(achievements: List<Achievement>) = notifier.onShown(achievements)
}
