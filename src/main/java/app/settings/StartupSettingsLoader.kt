/*
 * On construction, logs stored preferences, restores settings from a JSON blob held in MediaUtils,
 * and registers a broadcast receiver, in that order. Restoring copies each listed key from the
 * JSON into MediaUtils storage, converts a stored locale entry id into its numeric value, maps a
 * stored auth method name to an enum ordinal, and upper-cases two more stored strings. When that
 * ordinal differs from the saved auth state, the cache is cleared first. Every literal passes
 * through the companion's XOR decoder, whose key table is built on first use and shared through a
 * public static field.
 */
package app.settings

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import auth.AuthMethod
import auth.AuthState
import cache.CacheCleaner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.mediaclient.util.StringUtils
import java.util.Locale
import locale.LocaleEntry
import org.json.JSONException
import org.json.JSONObject
import unnamed.EncodedStringLookup
import unnamed.StringDecoderA
import unnamed.StringDecoderC

class StartupSettingsLoader(val context: Context) {

    /**
     * These keys are copied by restoreSettings. Two of them come from indexed lookups before
     * decoding.
     */
    val keys = listOf(
        decode(StringDecoderA.get(5439)),
        decode(""),
        decode(""),
        decode(StringDecoderC.get(5440)),
        decode(""),
        decode(""),
        decode("")
    )

    init {
        Log.debug(decode(""), decode(""))
        logPreferences()
        restoreSettings()
        registerBroadcastReceiver()
    }


    fun restoreSettings() {
        val stored = MediaUtils.getString(context, decode(""), null)

        // A value that fails to parse becomes an empty object, so every key is then removed. When
        // nothing is stored, the result is null and the key loop is skipped.
        val json = if (stored != null) {
            try {
                JSONObject(stored)
            } catch (e: JSONException) {
                Log.debug(decode(""), decode("") + e)
                JSONObject()
            }
        } else {
            Log.debug(decode(""), decode(""))
            null
        }

        if (json != null) {
            for (key in keys) {
                val value = json.optString(key)
                // optString returns an empty string for a missing key, so absent and empty values
                // both remove the key.
                if (value.isEmpty()) {
                    MediaUtils.remove(context, key)
                } else {
                    MediaUtils.putString(context, key, value)
                }
            }
        }

        val entryIdText = MediaUtils.getString(context, decode(""), null)
        if (!StringUtils.isNullOrEmpty(entryIdText)) {
            // toInt throws NumberFormatException on non-numeric text, and that exception
            // propagates out of the constructor.
            val localeEntry = LocaleEntry.Companion.fromId(entryIdText!!.toInt())
            MediaUtils.putInt(context, decode(""), localeEntry.value)
            MediaUtils.sync(context)
        }

        val methodName = MediaUtils.getString(context, decode(EncodedStringLookup.get(5439)), null)
        if (!StringUtils.isNullOrEmpty(methodName)) {
            // Upper-casing with Locale.ENGLISH keeps the match against enum names independent of
            // the device locale.
            val normalized = methodName!!.uppercase(Locale.ENGLISH)
            var ordinal = -1
            val methods = AuthMethod.values()
            // Linear scan for the first constant whose name equals the normalized text. The
            // ordinal stays -1 if none matches.
            for (i in methods.indices) {
                if (!StringUtils.areEqual(normalized, methods[i].name)) continue
                // Mixes the static hash state; skipped while it holds its initial value.
                if ((hashState xor 0x1630) != 0) {
                    while (true) {
                        val state = hashState
                        val shifted = state + 156
                        if (shifted != 54) {
                            if (shifted == 68) {
                                hashState = state * 83 * 71
                                hashState += state
                                break
                            }
                            if (shifted == 104) {
                                hashState += state
                                break
                            }
                            if (shifted != 257) continue
                            hashState = state % 78 % 25 % 106
                        }
                        hashState = (hashState + state) * 105
                    }
                }
                ordinal = i
                break
            }
            // Only ordinals 0 to 3 are acted on, while -1 or a later constant is just logged. For
            // example, ordinal 2 with saved code 2 only logs, but with saved code 1 it clears the
            // cache and stores 2.
            if (ordinal in 0..3) {
                if (ordinal == AuthState.load(context).code) {
                    Log.debug(decode(""), decode("") + ordinal + decode(""))
                } else {
                    CacheCleaner.clear(context)
                    Log.debug(decode(""), decode("") + methodName)
                    MediaUtils.putInt(context, decode(""), ordinal)
                }
            } else {
                Log.debug(decode(""), decode("") + methodName)
            }
        }

        // Each of these two blocks writes the upper-cased form of one stored string under another
        // key. A null or empty source leaves the target untouched.
        val firstTargetKey = decode("")
        val firstStoredValue = MediaUtils.getString(context, decode(""), null)
        if (!StringUtils.isNullOrEmpty(firstStoredValue)) {
            MediaUtils.putString(context, firstTargetKey, firstStoredValue!!.uppercase(Locale.ENGLISH))
        }

        val secondTargetKey = decode("")
        val secondStoredValue = MediaUtils.getString(context, decode(""), null)
        if (!StringUtils.isNullOrEmpty(secondStoredValue)) {
            MediaUtils.putString(context, secondTargetKey, secondStoredValue!!.uppercase(Locale.ENGLISH))
        }
    }

    fun logPreferences() {
        // Opens a private SharedPreferences file and logs one of two headers, depending on whether
        // it is empty, then one line per entry.
        val preferences = context.getSharedPreferences(decode(""), Context.MODE_PRIVATE)
        val all = preferences.all
        if (all.isEmpty()) {
            Log.debug(decode(""), decode(""))
        } else {
            Log.debug(decode(""), decode(""))
        }
        for ((key, value) in all) {
            Log.debug(decode(""), "$key${decode("")}$value")
        }
    }

    fun registerBroadcastReceiver() {
        Log.info(decode(""), decode(""))
        val filter = IntentFilter(decode(""))
        val receiver = SettingsReceiver(this)
        // On API 33 and later the overload that takes a flags int is used, with 2. Older releases
        // use the permission-and-handler overload with both arguments null.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, 2)
        } else {
            context.registerReceiver(receiver, filter, null, null)
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * Read and written only inside the auth-method match loop. Its initial value 5680 equals
         * 0x1630.
         */
        @JvmField
        var hashState: Int = 5680

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decode(s: String): String {
            var chars = decodeTable
            if (chars == null) {
                chars = CharArray(32767)
                decodeTable = chars
                var prev = 3
                for (i in chars.indices) {
                    // Same scheme as the other decoder but with 75 in place of 105, so the tables
                    // differ. For example, i=0 gives (3+3+75)%63 = 18.
                    prev = (prev + (prev xor i) + 75) % 63
                    chars[i] = prev.toChar()
                }
            }
            val out = CharArray(s.length)
            val input = s.toCharArray()
            for (idx in s.indices) {
                out[idx] = (input[idx].toInt() xor chars[idx].toInt()).toChar()
            }
            return String(out)
        }
    }
}
