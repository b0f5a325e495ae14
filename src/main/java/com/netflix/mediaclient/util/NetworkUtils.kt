/*
 * Forwards to ConnectivityUtils, with the same result and the same edge cases.
 */
package com.netflix.mediaclient.util

import android.content.Context

object NetworkUtils {
    @JvmStatic
    fun isConnected(context: Context): Boolean = ConnectivityUtils.isConnected(context)
}
