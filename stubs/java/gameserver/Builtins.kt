/*
 * Stand-in for the game's server: the operations it answers itself (the jobs register theirs,
 * see GameServer), and the device tokens of the MSL handshake.
 */
package gameserver

import com.netflix.msl.crypto.SessionCryptoContext
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

internal object Builtins {
  fun register(server: GameServer) {
    // The MSL handshake: the device is recorded with what it sent, and keeps its device token.
    server.register(GameServer.APPBOOT) { call ->
      val devices = call.store.collection("devices")
      val token = (devices[call.identity] as JSONObject?)?.optString("deviceToken") ?: DeviceTokens.issue(call.identity)
      devices[call.identity] = JSONObject(call.variables.toString()).put("deviceToken", token).put("lastSeen", System.currentTimeMillis())
      JSONObject().put("deviceToken", token).put("servertime", System.currentTimeMillis() / 1000)
    }

    // ValueQuery: the account pages' auto-login token; a new one each time, remembered with the
    // device it was issued to.
    server.register("ValueQuery") { call ->
      val token = DeviceTokens.random(24)
      call.store.collection("autoLoginTokens")[token] =
        JSONObject().put("identity", call.identity).put("issued", System.currentTimeMillis())
      JSONObject().put("autoLoginToken", token)
    }

    Notifications.register(server)
    Accounts.register(server)
    Leaderboards.register(server)
    CloudSaves.register(server)
    Profiles.register(server)
    Progression.register(server)
    GamePages.register(server)
  }
}

/**
 * Device tokens: JWE compact form (header, empty key, IV, ciphertext, tag; base64url, '.'-joined),
 * "dir" AES-GCM with the server's own key, the header as additional data. The content is the
 * token's header, its claims (the device and the time of issue) and an HMAC of the claims.
 */
internal object DeviceTokens {
  private val random = SecureRandom()
  private val key = SecretKeySpec(SessionCryptoContext.newSessionKey(), "AES")

  fun random(bytes: Int): String = encode(ByteArray(bytes).also(random::nextBytes))

  fun issue(identity: String): String {
    val header = JSONObject().put("alg", "dir").put("enc", "A128GCM").put("v", 1)
    val encodedHeader = encode(header.toString().toByteArray(StandardCharsets.UTF_8))
    val claims = JSONObject().put("sub", identity).put("iat", System.currentTimeMillis() / 1000).toString()
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.encoded, "HmacSHA256")) }
    val content = JSONObject().put("header", header).put("payload", claims)
      .put("signature", encode(mac.doFinal(claims.toByteArray(StandardCharsets.UTF_8))))
    val iv = ByteArray(12).also(random::nextBytes)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
    cipher.updateAAD(encodedHeader.toByteArray(StandardCharsets.US_ASCII))
    val sealed = cipher.doFinal(content.toString().toByteArray(StandardCharsets.UTF_8))
    val ciphertext = sealed.copyOfRange(0, sealed.size - 16)
    val tag = sealed.copyOfRange(sealed.size - 16, sealed.size)
    return listOf(encodedHeader, "", encode(iv), encode(ciphertext), encode(tag)).joinToString(".")
  }

  private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
