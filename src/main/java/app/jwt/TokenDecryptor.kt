/*
 * Turns a five-part encrypted token into a DecodedToken by decrypting it with AES-GCM and parsing
 * the plaintext as JSON. It also provides decodeString, a position-wise XOR against a table built
 * once and shared by every caller, including JwtParser and DecodedToken. Because the object
 * implements the (String, Key) function type, JwtParser can store it directly in its version map.
 */
package app.jwt

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import unnamed.EventStrings

object TokenDecryptor : (String, Key) -> DecodedToken {

    /**
     * Stays null until the first decodeString call fills it. Later calls reuse it.
     */
    var xorTable: CharArray? = null

    // Decodes an obfuscated string by XOR-ing it with a lazily generated table
    fun decodeString(input: String): String {
        if (xorTable == null) {
            // Inputs longer than 32767 characters would index past this table and throw.
            xorTable = CharArray(32767)
            var lastValue = 3

            for (i in 0 until 32767) {
                // Each entry depends on the previous one, so the table must be built in order. The
                // `% 63` keeps every entry in 0..62.
                val sum = 44 + lastValue + (lastValue xor i)
                val next = sum % 63
                lastValue = next
                xorTable!![i] = next.toChar()
            }
        }

        val result = CharArray(input.length)
        val inputChars = input.toCharArray()

        for (i in input.indices) {
            val tableChar = xorTable!![i]
            val inputChar = inputChars[i]
            // Input character i is XORed with table entry i, so decoding a decoded string gives
            // back the original.
            val decoded = inputChar.code xor tableChar.code

            result[i] = Char(decoded)
        }

        return String(result)
    }

    /**
     * Fulfils the function type so this object can be called as `decryptor(jwt, key)`.
     */
    override fun invoke(encryptedJWT: String, decryptionKey: Key): DecodedToken {
        return decrypt(encryptedJWT, decryptionKey)
    }

    fun decrypt(encryptedJWT: String, decryptionKey: Key): DecodedToken {
        // Split the encrypted JWT into its parts
        val parts = encryptedJWT.split(EventStrings.stringAt(1446))
        // Part 0 is the header used as associated data, part 2 is the IV, part 3 is the ciphertext
        // and part 4 is the tag. Part 1 is not read.
        if (parts.size < 5) {
            throw IllegalArgumentException(decodeString(""))
        }
        val toBytes: (ByteString?) -> ByteArray = { it!!.toByteArray() }
        // The associated data is the header text exactly as it appears in the token, not its
        // decoded bytes, so tag verification depends on that exact text.
        val bytesAAD = parts[0].toByteArray()
        val iv = toBytes(parts[2].decodeBase64())
        val ciphertext = toBytes(parts[3].decodeBase64())
        val authTag = toBytes(parts[4].decodeBase64())

        val cipher = Cipher.getInstance(decodeString(""))
        // 128 is the tag length in bits, and it must match the 16-byte tag in part 4.
        val parameterSpec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, decryptionKey, parameterSpec)
        cipher.updateAAD(bytesAAD)
        // Decrypt content given that the ciphertext and the auth tag are appended before decryption
        val contentBytes = cipher.doFinal(ciphertext + authTag)

        // Decode the JWT payload and parse the claims set as JSON
        val content = contentBytes.decodeToString()
        val json = JSONObject(content)
        return DecodedToken.fromJson(json)
    }
}
