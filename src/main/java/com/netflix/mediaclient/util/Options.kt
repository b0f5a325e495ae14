/*
 * Reads through MediaUtils, so a missing key, or one holding a non-string value, gives the
 * default.
 */
package com.netflix.mediaclient.util

import android.content.Context

/** Developer options, read from the SDK's settings. */
object Options {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? = MediaUtils.getString(context, key, defaultValue)
}
