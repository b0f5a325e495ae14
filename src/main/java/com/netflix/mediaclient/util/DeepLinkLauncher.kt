/*
 * Builds hierarchical URIs for a title from a video id, an optional preview URL and a title URL,
 * wraps them in intents and starts activities through ContextCompat. When no activity can take an
 * intent, the ActivityNotFoundException is logged and the call returns normally.
 * launchAppOrFallback works down a chain of attempts: a deep link first, then the package's launch
 * intent, then an intent built from the package name, then one built from the package name and the
 * fallback URL. The object keeps no state between calls apart from guardValue, which two of the
 * methods read.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.netflix.mediaclient.Log
import logging.Logger2
import unnamed._u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5
import unnamed._u6dcu6f7u6d9u6c1u6f9
import unnamed._u6edu6d7
import unnamed.u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce

object DeepLinkLauncher : Logger2(q_2.fON("")) {
    // Opaque state: the loops guarded by it never run while it keeps its initial value
    @JvmField
    var guardValue = 6983

    /**
     * The URI is built in a fixed order: scheme, authority, a fixed path segment, then videoId in
     * decimal. Next comes a preview query parameter, added only when previewURL is non-null, and
     * the titleURL parameter always comes last. For example, videoId 42 with a null previewURL
     * gives a path ending in /42 and a single query parameter.
     */
    fun launchTitleUri(context: Context, videoId: Int, previewURL: String?, titleURL: String) {
        val uri = Uri.Builder()
            .scheme(q_2.fON(_u6edu6d7.`ۈۚ۷_ۅۓ۸_ۃ_۱__`(3437)))
            .authority(q_2.fON(""))
            .appendPath(q_2.fON(_u6dcu6f7u6d9u6c1u6f9.`_ۭ۠۠ۂ_ۃ_`(3438)))
            .appendPath(videoId.toString())
            .let { builder: Uri.Builder ->
                previewURL?.let { builder.appendQueryParameter(q_2.fON(""), it) } ?: builder
            }
            .appendQueryParameter(q_2.fON(""), titleURL)
            .build()

        val intent = Intent(q_2.fON(""), uri)

        // Only ActivityNotFoundException is caught, so any other exception from startActivity
        // reaches the caller.
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (anfe: ActivityNotFoundException) {
            Log.c(logTag, q_2.fON("") + anfe.message ?: q_2.fON(""))
        }
    }

    /**
     * Builds the same URI layout as launchTitleUri, but the first path segment comes from a
     * different lookup, and the null-preview branch runs a guarded block.
     */
    fun launchTitleUriPlain(context: Context, videoId: Int, previewURL: String?, titleURL: String) {
        val uri = Uri.Builder()
            .scheme(q_2.fON(u6d5u6d7u6e6u6ffu6e6u6e7_u6ffu6e3u6d7_u6f8u6ce.`_۳ۣۺۄ_۸`(3437)))
            .authority(q_2.fON(""))
            .appendPath(q_2.fON(_u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`_۳ۣۺۄ_۸`(3440)))
            .appendPath(videoId.toString())
            .let { builder: Uri.Builder ->
                previewURL?.let { builder.appendQueryParameter(q_2.fON(""), it) } ?: run {
                    // At the starting value, 6983 xor 0x1b47 is 0, so this block is skipped and
                    // the builder is returned unchanged.
                    if ((guardValue xor 0x1b47) != 0) {
                        var current: Int
                        do {
                            current = guardValue
                        } while (current + 52 != 25)
                        guardValue = current + current
                    }
                    builder
                }
            }
            .appendQueryParameter(q_2.fON(""), titleURL)
            .build()

        val intent = Intent(q_2.fON(""), uri)

        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (anfe: ActivityNotFoundException) {
            Log.c(logTag, q_2.fON("") + anfe.message ?: q_2.fON(""))
        }
    }

    /**
     * If deepLinkUri is non-null, a successful deep link ends the method. Otherwise the launch
     * intent is tried. If the package has no launch intent, a package-based intent follows, and a
     * final intent is tried only if that one fails.
     */
    fun launchAppOrFallback(context: Context, packageName: String, fallbackUrl: String?, deepLinkUri: String?) {
        // The same key is used as the query parameter name at the end of the deep link and as the
        // extra name on the fallback intent, so both routes carry it.
        val encodedKey = _u6dcu6e5u6f9u6cau6c3u6cbu6c3u6cau6ffu6c3_u6c5.`ۇۅۗۉۼ۰_۬__ۓۃیہ`(3439)
        val formattedDeepLink = deepLinkUri?.let { originalUri ->
            val uriWithParams = originalUri.toUri().buildUpon()
            val uriWithSource = fallbackUrl?.let { source ->
                uriWithParams.appendQueryParameter(q_2.fON(""), source)
            } ?: run {
                // As in launchTitleUriPlain, this is skipped while guardValue is 6983, leaving
                // uriWithParams unchanged.
                if ((guardValue xor 0x1b47) != 0) {
                    while (true) {
                        val current = guardValue
                        val shifted = current + 65
                        if (shifted != 34) {
                            if (shifted != 152) {
                                if (shifted != 210) {
                                    continue
                                }
                                while (true) {
                                    guardValue = ((guardValue * 84) xor 0x961) shr 8
                                }
                            }
                            guardValue = current % 82
                        }
                        guardValue = (guardValue + current) % 125 % 32
                    }
                }
                uriWithParams
            }
            uriWithSource.appendQueryParameter(q_2.fON(encodedKey), q_2.fON("")).build().toString()
        }
        // This is null only when deepLinkUri was null, in which case the code goes straight to the
        // package launch.
        if (formattedDeepLink != null) {
            val uri = formattedDeepLink.toUri()
            val intent = Intent(q_2.fON(""), uri)
            try {
                ContextCompat.startActivity(context, intent, null)
                // Returning here stops a successful deep link from also launching the app below.
                return
            } catch (e: ActivityNotFoundException) {
                Log.c(logTag, q_2.fON("") + e.message ?: q_2.fON(""))
            }
        }

        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity. A non-null intent is started outside any try block.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            ContextCompat.startActivity(context, launchIntent, null)
        } else {
            val mainIntent = Intent(q_2.fON(""))
            mainIntent.data = (q_2.fON("") + packageName).toUri()
            mainIntent.putExtra(q_2.fON(encodedKey), q_2.fON(""))
            // fallbackUrl may be null, and the extra is then stored as null.
            mainIntent.putExtra(q_2.fON(""), fallbackUrl)

            try {
                ContextCompat.startActivity(context, mainIntent, null)
            } catch (e: ActivityNotFoundException) {
                Log.c(logTag, q_2.fON("") + e.message ?: q_2.fON(""))
                // String concatenation turns a null fallbackUrl into the text null inside this
                // URI.
                val playStoreIntent = Intent(q_2.fON(""), (q_2.fON("") + packageName + q_2.fON("") + fallbackUrl).toUri())
                try {
                    ContextCompat.startActivity(context, playStoreIntent, null)
                } catch (e: ActivityNotFoundException) {
                    // If this last attempt fails, it is only logged, and the method returns
                    // without having started any activity.
                    Log.c(logTag, q_2.fON("") + e.message ?: q_2.fON(""))
                }
            }
        }
    }
}
