/*
 * Restores a list of strings from a JSON value kept in local storage when the object is
 * constructed. Storage keys and log text pass through decodeString, a character-wise XOR against a
 * generated key table that is shared by all instances. If the stored value is missing or fails to
 * parse, entries stays an empty list; a parse failure is logged and recorded as an identity error
 * event carrying callback's error context.
 */
package app.storage

import android.content.Context
import app.analytics.GateController
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.mediaclient.util.NdOptionalAdapterU
import operations.NavigationTargets

/** The handles served to the player, under the name the handle agent uses. */
typealias HandleStore = CachedEntries

/**
 * Holds a list restored from a JSON string kept in local storage.
 */
class CachedEntries(
    val context: Context,
    private val callback: GateController
) {

    /**
     * Replaced only in init and read-only from outside; it starts empty.
     */
    var entries: ArrayList<String> = arrayListOf()
        private set

    companion object {
        @JvmField
        var xorKey: CharArray? = null

        @JvmStatic
        fun decodeString(s: String): String {
            // The key table is built once and reused for every later call
            val k = xorKey ?: CharArray(Short.MAX_VALUE.toInt()).also {
                var x = 3
                xorKey = it
                it.indices.forEach { i ->
                    x = (x + (x xor i) + 39) % 63
                    it[i] = x.toChar()
                }
            }

            // Each character is XORed with the table entry at the same index, so the output has
            // the same length as the input.
            return s.toCharArray().mapIndexed { i, c -> (c.code xor k[i].code).toChar() }.toCharArray().concatToString()
        }

        @JvmStatic
        fun Eba(s: String): String = decodeString(s)
    }

    init {
        context.let {
            // A null default means an absent key skips parsing entirely and leaves the list empty.
            MediaUtils.getString(context, decodeString(""), null)?.let {
                try {
                    // The target type comes from ImageRefAdapter; any exception thrown while
                    // parsing is caught below and the list keeps its previous value.
                    entries = NdOptionalAdapterU.gson().fromJson(
                        it, ImageRefAdapter().type
                    )
                } catch (e: Exception) {
                    Log.infoFormat(decodeString(""), decodeString(""), e)
                    // The event includes the stack trace and callback.errorContext(), so the
                    // failure can be traced without crashing construction.
                    Logger.INSTANCE.logEvent(
                        ErrorOccurred(
                            null,
                            ErrorType.identity,
                            ErrorDetails(
                                decodeString(""),
                                NavigationTargets.IDENTITY_LOAD_FAILURE.toString(),
                                false,
                                e.stackTraceToString(),
                                null
                            ),
                            callback.errorContext()
                        )
                    )
                }
            }
        }
    }
}
