/*
 * Keeps a Context and resolves its application context lazily, on first access.
 */
package com.netflix.mediaclient.util

import android.content.Context

class LazyContextHolder(@JvmField val context: Context) {
    private val applicationContext: Context by lazy {
        context.applicationContext
    }

    companion object
}
