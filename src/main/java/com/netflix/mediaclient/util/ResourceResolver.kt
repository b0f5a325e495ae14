/*
 * Returns one fixed drawable resource id, whatever context is passed in.
 */
package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.nfgsdk.R

object ResourceResolver {
    /** The logo the SDK's screens show. */
    fun logoResource(context: Context): Int = R.drawable.ic_netflix_logo
}
