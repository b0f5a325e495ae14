/*
 * Being a function type, it is called like a lambda; each call forwards the list unchanged to the
 * presenter's host.
 */
package app.achievements.ui

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** The toast put its achievements on screen: the presenter's host is told. */
class ShownCallback(private val presenter: AchievementDialogPresenter) : (List<Achievement>) -> Unit {
  override fun invoke(achievements: List<Achievement>) = presenter.host.onShown(achievements)
}
