/*
 * Reads the alg and enc members from a header's JSON and leaves either one null when the object
 * lacks it.
 */
package app.jwt

import org.json.JSONObject

/** The header of a decrypted token: its algorithm and encryption. */
data class JwtHeader(val alg: String?, val enc: String?) {
  companion object {
    @JvmStatic
    fun fromJson(json: JSONObject): JwtHeader = JwtHeader(json.optString("alg", null), json.optString("enc", null))
  }
}
