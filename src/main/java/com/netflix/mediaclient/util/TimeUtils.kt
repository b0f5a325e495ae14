/*
 * Returns wall-clock milliseconds since the epoch, which can jump if the device clock is changed.
 */
package com.netflix.mediaclient.util

object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
