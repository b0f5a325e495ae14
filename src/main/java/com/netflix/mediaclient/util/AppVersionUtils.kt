/*
 * Reads the app's own PackageInfo and returns either its versionName or its long version code as
 * text.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** The game app's version, from its package. */
object AppVersionUtils {
    fun getAppVersion(context: Context): String? = packageInfo(context)?.versionName

    /**
     * Gives an empty string rather than null when the package can't be read. The long code
     * includes versionCodeMajor, so it can exceed Int range.
     */
    fun getAppBuildVersion(context: Context): String =
        packageInfo(context)?.let { PackageInfoCompat.getLongVersionCode(it).toString() }.orEmpty()

    private fun packageInfo(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
