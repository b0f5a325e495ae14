/*
 * Two process-wide volatile millisecond values, both 0 until first set. Each write is visible to
 * other threads, but the two are not updated as one step.
 */
package com.netflix.mediaclient.util

/** The server's clock as last read from an MSL response, and the local time of that reading. */
object ServerTime {
    @JvmField
    @Volatile
    var serverTimeMillis = 0L

    @JvmField
    @Volatile
    var syncTimeMillis = 0L
}
