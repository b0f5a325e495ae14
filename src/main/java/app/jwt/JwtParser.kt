/*
 * Chooses a decryptor for a compact encrypted token from a version number in its Base64 header,
 * then runs it with an AES-style key built from the stored Base64 key. Version lookup happens
 * before any decryption, so an unknown version fails fast with a message that lists the supported
 * versions.
 */
package app.jwt

import java.security.Key
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.decodeBase64
import org.json.JSONException
import org.json.JSONObject
import unnamed.BatchKeys
import unnamed.EventStrings
import unnamed.UserActionType

object JwtParser {
    private var keyBase64 = TokenDecryptor.decodeString("")
    /**
     * Maps header version to decryptor. Only version 1 is registered, and it points at
     * TokenDecryptor.
     */
    private val decryptors: LinkedHashMap<Long, (String, Key) -> DecodedToken> = linkedMapOf(1L to TokenDecryptor)

    @Throws(JSONException::class)
    @JvmStatic
    fun parse(encryptedJWT: String): DecodedToken {
        val parts = encryptedJWT.split(EventStrings.textAt(1446))
        // Read the version from the header to pick the decryptor
        val bytesHeader = parts[0].decodeBase64()?.toByteArray()!!
        val jwtHeaderJson = String(bytesHeader)
        if(jwtHeaderJson.isBlank()) {
            throw IllegalArgumentException(TokenDecryptor.decodeString(""))
        }
        val jwtHeader = JSONObject(jwtHeaderJson)
        // A header without the version field defaults to 1, so such tokens go to TokenDecryptor.
        val decryptionVersion = jwtHeader.optLong(TokenDecryptor.decodeString(""), 1)
        val decryptor = decryptors[decryptionVersion]

        if (decryptor != null) {
            // The key is decoded again on each call. Invalid Base64 throws here.
            val key = keyBase64.decodeBase64()?.toByteArray()!!
            return decryptor(
                encryptedJWT,
                    SecretKeySpec(key, TokenDecryptor.decodeString(BatchKeys.stringAt(11417)))
            )
        }

        // The message joins the registered version numbers, giving the caller the list of
        // supported versions.
        throw IllegalArgumentException(
            TokenDecryptor.decodeString("") +
                    decryptionVersion + TokenDecryptor.decodeString("") +
                    decryptors.keys.joinToString(UserActionType.stringAt(969), postfix = UserActionType.textAt(1446))
        )
    }
}
