/*
 * Does nothing when the presenter has no current dialog.
 */
package app.achievements.ui

/** The player tapped the toast: it goes at once. */
class DismissCallback(private val presenter: AchievementDialogPresenter) : () -> Unit {
  override fun invoke() {
    presenter.currentDialog?.dismiss()
  }
}
