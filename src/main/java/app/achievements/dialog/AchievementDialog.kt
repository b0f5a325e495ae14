/*
 * show adds one container view to the activity's content frame at top centre, and dismiss removes
 * it from whatever parent holds it. The Container builds one item per batch of achievements,
 * joining their titles and descriptions, and starts it transparent. showItem then fades the item
 * in. A tap on the item calls the dismiss handler.
 */
package app.achievements.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.achievements.ui.DismissCallback
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R

/**
 * The unlock toast: a strip at the top of the game's screen, laid over the activity's content (it
 * takes no input focus from the game) and taken out again. [context] carries the player's language.
 */
class AchievementDialog(context: Context) {
  val container = Container(FrameLayout(context))

  fun show(activity: Activity) {
    // Top gravity with horizontal centre puts the strip at the top middle; WRAP_CONTENT keeps it
    // the size of its items.
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    activity.findViewById<ViewGroup>(android.R.id.content).addView(container.view, params)
  }

  /**
   * With no parent the safe call does nothing, so a second dismiss has no effect.
   */
  fun dismiss() {
    (container.view.parent as ViewGroup?)?.removeView(container.view)
  }

  /** The toast's view and its items: the achievements unlocked, faded in. */
  class Container(val view: FrameLayout) {
    fun createItemView(context: Context, achievements: List<Achievement>, dismissHandler: DismissCallback): View {
      // attachToRoot is false: the container only supplies layout params, and the caller must add
      // the returned item itself.
      val item = LayoutInflater.from(context).inflate(R.layout.achievement_item, view, false)
      // Titles of A and B read "A, B", and their descriptions stand on two lines.
      item.findViewById<TextView>(R.id.achievement_title).text = achievements.joinToString(", ") { it.title }
      item.findViewById<TextView>(R.id.achievement_description).text = achievements.joinToString("\n") { it.description }
      // The size both picks the plural form and fills the number, so three achievements choose the
      // form for three and print 3.
      item.findViewById<TextView>(R.id.achievement_state).text =
        context.resources.getQuantityString(R.plurals.achievements_unlocked, achievements.size, achievements.size)
      // Fully transparent until showItem animates alpha to 1 over FADE_MILLIS.
      item.alpha = 0f
      item.setOnClickListener { dismissHandler() }
      return item
    }

    fun showItem(itemView: View) {
      itemView.animate().alpha(1f).setDuration(FADE_MILLIS)
    }
  }

  companion object {
    const val FADE_MILLIS = 300L
  }
}
