/*
 * Holds the count text and its card group, passed in already found, and returns the root card for
 * ViewBinding; the root and achievementCountGroup are separate parameters.
 */
package e3

import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of the menu's achievements card (bound by hand in MenuFragment). */
class AchievementCountBinding(
    private val rootView: MaterialCardView,
    val achievementCount: NetflixTextView,
    val achievementCountGroup: MaterialCardView
) : ViewBinding {
    override fun getRoot(): MaterialCardView = rootView
}
