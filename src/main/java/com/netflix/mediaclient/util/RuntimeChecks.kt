/*
 * check throws IllegalStateException when SDK_INT is below 24, so the caller stops at once on
 * older platforms.
 */
package com.netflix.mediaclient.util

import android.os.Build

object RuntimeChecks {
    /** Fails on a platform older than the SDK's minimum (API 24). */
    @JvmStatic
    fun verify() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    }
}
