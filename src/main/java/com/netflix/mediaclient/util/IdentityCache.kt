/*
 * A process-wide concurrent map that any thread may read or write.
 */
package com.netflix.mediaclient.util

import java.util.concurrent.ConcurrentHashMap

/** Identities kept for the telemetry, by name; [reset] forgets them (after a privacy change). */
object IdentityCache {
    /**
     * ConcurrentHashMap rejects null keys and values, so storing a null identity throws. reset
     * clears this same map in place, so anyone holding a reference sees it empty.
     */
    @JvmField
    val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun reset() = values.clear()
}
