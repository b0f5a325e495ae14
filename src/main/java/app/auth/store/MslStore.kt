/*
 * Builds the handshake request and handles its outcome. It also gives each entity a message
 * context for MSL key exchange. getKeyRequestData files a new key pair, getSessionKey routes the
 * server's response by scheme to an agent that yields the session key, and setMasterToken persists
 * the token. provider.keys is the state that the request and response steps share.
 */
package app.auth.store

import android.util.Base64
import app.auth.msl.DeviceAuthBridge
import app.auth.msl.MslContextProvider
import app.entity.Token
import app.jwt.JwtParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.msl.MslEntityAuthException
import com.netflix.msl.msg.MessageContext
import com.netflix.msl.tokens.MasterToken
import drm.error.DrmErrorReporter
import java.security.KeyPairGenerator
import java.util.UUID
import a3.Identity
import c3.CryptoContext
import l2.ErrorCode
import org.json.JSONObject
import v2.KeyResponse
import w2.Agent2
import w2.CompanionFactory
import w2.ProfileFields
import w2.PublicKeyAuthentication
import x2.MessageEnvelope

/**
 * The MSL agent's store: the master tokens of the entities ([entityStore]), the handshake's
 * request, and the message context of an entity, which sends a key request (a new RSA key pair)
 * until it holds a master token and reads the server's key response through the entity
 * authentication agents: the nested data must name the entity, its key exchange data one of its
 * key pairs, whose private key unwraps the session key.
 */
class MslStore(private val bridge: DeviceAuthBridge, val provider: MslContextProvider) {
  /**
   * Built together with the store, so loading saved tokens, and any RestoreKeyFailedException,
   * happens while MslStore is constructed.
   */
  val entityStore = EntityStore(provider.context)

  /** The handshake's request: the device, its class, the profile in use and the app's state; [payload] goes along. */
  fun buildRequest(payload: ByteArray?): Token {
    // profile is null when there is no user agent or no current profile.
    val request = Token()
      .put("identity", bridge.identity)
      .put("deviceClass", bridge.deviceClass)
      .put("profile", provider.userAgent?.getCurrentProfileGuid())
      .put("foreground", provider.navigationContext.isForeground())
    // Without a payload the key is left out entirely, not set to null.
    if (payload != null) request.put("payload", Base64.encodeToString(payload, Base64.NO_WRAP))
    return request
  }

  fun onAttempt(attempt: Int) {
    // attempt is zero-based but is logged one-based, so 0 logs attempt 1.
    Log.d(TAG, "handshake, attempt ${attempt + 1}")
  }

  fun onAttemptsFailed(attempts: Int, e: Throwable) {
    Log.w(TAG, "handshake failed after $attempts attempts: $e")
    (provider.reporter as DrmErrorReporter).reportError(StatusCode.MSL_ERROR, e)
  }

  /** The server's answer to the handshake: the device token it carries is read and given to the device agent. */
  fun onResponse(response: Token) {
    // optString yields only a String value, so a missing or non-string token returns here without
    // touching the device agent.
    val deviceToken = response.optString(DEVICE_TOKEN, null) ?: return
    try {
      // Parsing only feeds the log; a token that fails to parse is still passed on below.
      Log.d(TAG, "device token: ${JwtParser.parse(deviceToken)}")
    } catch (e: Exception) {
      Log.w(TAG, "device token not readable here: $e")
    }
    bridge.setDeviceId(deviceToken)
  }

  /** The message context of the entity [identity], the device's own when null. */
  fun contextFor(identity: String?): EntityContext = EntityContext(identity ?: bridge.identity)

  /**
   * All state lives in entityStore and provider, so two contexts for one identity share the same
   * master token and key pairs.
   */
  inner class EntityContext(private val identity: String) : MessageContext, CryptoContext {
    override fun getIdentity(): String = identity

    override fun getEntityAuthScheme(): String = CompanionFactory.ENTITY.name

    override fun getMasterToken(): MasterToken? = entityStore.get(identity)

    override fun getKeyRequestData(): JSONObject {
      val keyId = UUID.randomUUID().toString()
      // Each call makes a new 2048-bit RSA pair under a new random UUID, so every request carries
      // its own key id.
      val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
      // Filed before returning, in the same repository that PublicKeyAuthentication receives in
      // agentFor.
      provider.keys.add(keyId, keyPair)
      return JSONObject()
        .put("scheme", CompanionFactory.KEY_EXCHANGE.name)
        .put("keyid", keyId)
        .put("publickey", Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
    }

    // Reads the scheme and finds its agent through CompanionFactory.registry and agentFor. The
    // agent parses and processes the envelope into a KeyResponse, which then unwraps the Base64
    // wrappedkey.
    override fun getSessionKey(keyResponseData: JSONObject): ByteArray {
      val envelope = MessageEnvelope(keyResponseData)
      val schemeName = envelope.getString("scheme")
      // An unregistered scheme, or one that agentFor has no agent for, fails with UNKNOWN_SCHEME.
      val agent = CompanionFactory.registry[schemeName]?.let { agentFor(it) }
        ?: throw MslEntityAuthException(ErrorCode.UNKNOWN_SCHEME, schemeName)
      val keyResponse: KeyResponse = agent.process(this, agent.parse(this, envelope))
      return keyResponse.unwrap(Base64.decode(envelope.getString("wrappedkey"), Base64.NO_WRAP))
    }

    override fun setMasterToken(masterToken: MasterToken) = entityStore.put(identity, masterToken)

    // Only these two schemes get an agent; any other scheme gives null.
    override fun agentFor(scheme: CompanionFactory): Agent2? = when (scheme) {
      CompanionFactory.ENTITY -> ProfileFields(Identity.of(identity))
      CompanionFactory.KEY_EXCHANGE -> PublicKeyAuthentication(provider.keys, provider.session)
      else -> null
    }
  }

  private companion object {
    const val TAG = "MslStore"
    const val DEVICE_TOKEN = "deviceToken"
  }
}
