/*
 * Gives Java callers static OK and FAILURE statuses, which are the navigation targets' SUCCESS and
 * FAILURE.
 */
package status

import com.netflix.mediaclient.android.app.Status

/** The plain success and failure statuses. */
object StatusConstants {
    @JvmField val OK: Status = NavigationTargets.SUCCESS
    @JvmField val FAILURE: Status = NavigationTargets.FAILURE
}
