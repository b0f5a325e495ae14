/*
 * Answers whether the active network, if any, reports itself as connected through
 * ConnectivityManager.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityUtils {
    /** Whether the device has a network connection. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // A missing service counts as offline, and so does having no active network.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
