/*
 * Supplies timestamps as functions that return a Long. Two of them read this app's install record
 * from the package manager, in milliseconds since the epoch. The third reads a long stored through
 * MediaUtils.
 */
package app.logging

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils

/** When the app was first installed. */
class TimestampSourceA(private val context: Context) : () -> Long {
  override fun invoke(): Long = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}

/** When the app was last installed or updated. */
class TimestampSourceB(private val context: Context) : () -> Long {
  /**
   * Equal to firstInstallTime until the app is first updated.
   */
  override fun invoke(): Long = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
}

/** The update time SyncStatusTracker stored at its last run; 0 before the first. */
class TimestampSourceC(private val context: Context) : () -> Long {
  override fun invoke(): Long = MediaUtils.getLong(context, AllocationLogger.decode(""), 0L)
}
