/*
 * Holds one Gson with default settings, built on first use; Gson is thread-safe, so all callers
 * share it.
 */
package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The SDK's shared Gson, read as the property `gson` or the call `gson()`. */
object NdOptionalAdapterU {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
