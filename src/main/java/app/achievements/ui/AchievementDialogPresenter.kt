/*
 * Shows a list of achievements in a dialog attached to a weakly held activity, then takes the
 * dialog down again. showAchievements builds the dialog from the user's locale string resources
 * and starts an AchievementLoadTask on the IO dispatcher in parallel. It then shows the dialog,
 * adds one item view built from the whole list, reports the list through the shown callback, and
 * waits for the load task. The activity reference and dialog are held only for the length of one
 * call and are cleared at its end, even when the activity is already gone.
 */
package app.achievements.ui

import android.app.Activity
import app.achievements.AchievementPresenter
import app.achievements.PresenterHost
import app.achievements.dialog.AchievementDialog
import app.locale.ContextHelper
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AchievementDialogPresenter(host: DialogPresenterHost) : AchievementPresenter {

    val host: PresenterHost = host
    var activityRef: WeakReference<Activity>? = null
    var currentDialog: AchievementDialog? = null

    /**
     * An empty list returns at once and leaves the fields untouched. If the activity has been
     * collected, the dialog work is skipped and only the cleanup at the end runs.
     */
    override suspend fun showAchievements(activityRef: WeakReference<Activity>, achievements: List<Achievement>, onChanged: suspend () -> Unit) {
        if (achievements.isEmpty()) {
            return
        }
        this.activityRef = activityRef
        activityRef.get()?.let { activity ->
            //Show achievement dialog
            currentDialog = AchievementDialog(ContextHelper.getUserLocaleStringResource(activity))
            // The caller's context carries its Job, so this async is a child that is cancelled
            // along with the caller. Awaiting it below keeps the dialog up until loading ends.
            val imageLoaderSuspendable = CoroutineScope(coroutineContext + Dispatchers.IO).async {
                AchievementLoadTask(300L, achievements)
            }
            currentDialog?.show(activity)
            if (achievements.isNotEmpty()) {
                val itemView = currentDialog!!.container.createItemView(currentDialog!!.container.view.context, achievements, dismissHandler)
                currentDialog!!.container.view.addView(itemView)
                shownHandler.invoke(ArrayList(achievements))
                currentDialog!!.container.showItem(itemView)
            }
            imageLoaderSuspendable.await()
            //invoke the change callback when more than one achievement was passed
            if (achievements.size > 1) {
                onChanged.invoke()
            }
        }
        //dismiss the dialog and reset state
        currentDialog?.dismiss()
        currentDialog = null
        this.activityRef = null
    }

    /**
     * Both handlers hold this presenter, so item callbacks can reach currentDialog while the call
     * is running.
     */
    private val dismissHandler = DismissCallback(this)
    private val shownHandler = ShownCallback(this)

    companion object
}
