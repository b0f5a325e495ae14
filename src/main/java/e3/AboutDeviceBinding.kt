/*
 * Holds four text views, passed in already found, and returns their ConstraintLayout parent as the
 * ViewBinding root; it inflates and looks up nothing.
 */
package e3

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of the menu's "about device" group (bound by hand in MenuFragment). */
class AboutDeviceBinding(
    private val rootView: ConstraintLayout,
    val deviceEsn: NetflixTextView,
    val gameAppBuildVersion: NetflixTextView,
    val gameAppVersion: NetflixTextView,
    val ngpUserVer: NetflixTextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
