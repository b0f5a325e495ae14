package render.navigation

import android.content.Context
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

object RenderCompletionUtil {
    /**
     * Ends the render navigation level session with the given reason.
     *
     * @param context the context; nothing happens unless it is a [NetflixActivity]
     * @param reason the reason why the navigation level was finished
     */
    @JvmStatic
    fun endRenderNavigation(context: Context, reason: RenderCompletionReason) {
        val activity = context as? NetflixActivity
        activity?.endRenderNavigationLevelSession(reason)
    }
}
