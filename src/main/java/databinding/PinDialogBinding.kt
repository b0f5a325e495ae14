/*
 * Holds the PIN dialog's views, passed in already found, and hands back the ConstraintLayout root
 * through ViewBinding's getRoot; it does no inflation or lookups itself.
 */
package databinding

import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of `pin_dialog` (bound by hand in ProfilePinDialogFragment). */
class PinDialogBinding(
    private val rootView: ConstraintLayout,
    val progressSpinner: ProgressBar,
    val forgotYourPin: NetflixTextView,
    val iconError: ImageView,
    val pinInput: EditText,
    val pinMessage: NetflixTextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
