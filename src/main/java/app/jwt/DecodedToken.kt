/*
 * Holds one decrypted token as a header, payload and signature, with value equality over all three
 * fields. Its companion builds an instance from the JSON object that the decryptor produces.
 */
package app.jwt

import org.json.JSONObject
import text.Joiner

class DecodedToken(val header: JwtHeader, val payload: String, val signature: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedToken) return false
        if (header != other.header) return false
        if (payload != other.payload) return false
        return signature == other.signature
    }

    override fun hashCode(): Int {
        val result = header.hashCode()
        // Expands to 31*31*header + 31*payload + signature, so header=1, payload=2, signature=3
        // gives (31+2)*31+3 = 1026; it stays consistent with equals because it uses the same three
        // fields.
        return signature.hashCode() + (((31 * result) + payload.hashCode()) * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder(TokenDecryptor.decodeString(""))
        sb.append(header)
        sb.append(TokenDecryptor.decodeString(""))
        sb.append(payload)
        sb.append(TokenDecryptor.decodeString(""))
        // The signature and a closing parenthesis are added through Joiner instead of being
        // appended directly.
        return Joiner.appendAndClose(sb, signature, ')')
    }

    /**
     * fromJson throws JSONException if "header", "payload" or "signature" is missing or has the
     * wrong type.
     */
    companion object {
        /** A decrypted token: its header, payload and signature. */
        @JvmStatic
        fun fromJson(json: JSONObject): DecodedToken =
            DecodedToken(JwtHeader.fromJson(json.getJSONObject("header")), json.getString("payload"), json.getString("signature"))
    }
}
