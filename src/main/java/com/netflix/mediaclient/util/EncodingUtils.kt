/*
 * Decodes standard Base64 text to bytes; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
package com.netflix.mediaclient.util

import android.util.Base64

object EncodingUtils {
    @JvmStatic
    fun decode(base64: String): ByteArray = Base64.decode(base64, Base64.DEFAULT)
}
