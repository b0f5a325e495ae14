/*
 * Stand-in for the game's server (not rebuilt; this machine has none). It runs in-process: the
 * Volley fork stand-in's network (HurlStack) hands it each request the SDK sends, by URL; there
 * is no socket. It speaks the MSL stand-in's message format (com.netflix.msl.msg.MslControl):
 * the first message of a device carries a key request and gets a master token and session key
 * (key exchange, the session key wrapped with the device's public key); later messages are
 * encrypted with that key. Inside the messages:
 *   POST <any host>/msl/appboot  the MSL handshake MslAgent performs, answered by the handler
 *                                "appboot" (built in: the device is recorded and given a device
 *                                token; the server's time is sent back).
 *   POST <any host>/graphql      a GraphQL operation (Apollo's JSON body: operationName,
 *                                variables); it is answered by the handler registered under the
 *                                operation's name, from and into the server's [Store].
 * Nothing is canned: every answer comes from what earlier requests stored.
 *
 * How a job adds its operation: register a handler under the operation's name (the name its
 * Operation.name() returns) in a file of its own in this package (e.g. Stats.kt with a
 * register(server) function that Builtins.register calls), as Builtins does for ValueQuery:
 *
 *   GameServer.register("SubmitStat") { call ->
 *     val stats = call.store.collection("stats:" + call.identity)
 *     stats[call.variables.getString("name")] = call.variables.getLong("value")
 *     JSONObject().put("submitStat", JSONObject().put("ok", true))
 *   }
 *
 * The handler gets the operation's variables (JSON), the calling device's identity and the
 * store; it returns the operation's data object (the JSON its adapter reads), or throws
 * GraphQLError for an answer with GraphQL errors (and no data). A test may wrap a handler
 * (handler(name), register, then register the original again).
 */
package gameserver

import com.netflix.msl.crypto.SessionCryptoContext
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import org.json.JSONArray
import org.json.JSONObject

/** What a handler is given: the operation's variables, the device that sent it, and the store. */
class Call(val operationName: String, val variables: JSONObject, val identity: String, val store: Store)

/** Answers one operation: returns its data object, or throws [GraphQLError]. */
fun interface OperationHandler {
  fun handle(call: Call): JSONObject
}

/** An answer with GraphQL errors; extensions go into the error's "extensions". */
class GraphQLError(message: String, val extensions: Map<String, Any?> = emptyMap()) : Exception(message)

object GameServer {
  /** The server's response to one HTTP request. */
  class Reply(val status: Int, val headers: Map<String, String>, val body: ByteArray)

  /** MSL response codes of error messages: the message failed; a key exchange is needed again. */
  const val FAIL = 1
  const val KEYX_REQUIRED = 5

  const val APPBOOT = "appboot"

  @JvmField val store = Store()

  private val handlers = ConcurrentHashMap<String, OperationHandler>()

  /** The session of each master token issued: the device it was issued to and its key. */
  private class Session(val identity: String, val key: ByteArray)

  private val sessions = ConcurrentHashMap<String, Session>()

  init {
    Builtins.register(this)
  }

  @JvmStatic
  fun register(operationName: String, handler: OperationHandler) {
    handlers[operationName] = handler
  }

  @JvmStatic
  fun unregister(operationName: String) {
    handlers.remove(operationName)
  }

  @JvmStatic
  fun handler(operationName: String): OperationHandler? = handlers[operationName]

  fun serve(url: String, headers: Map<String, String>, body: ByteArray): Reply {
    val path = url.substringAfter("://").substringAfter('/', "").substringBefore('?')
    val app: (String, ByteArray) -> JSONObject = when (path) {
      "msl/appboot" -> ::appboot
      "graphql" -> ::graphql
      else -> return Reply(404, emptyMap(), ByteArray(0))
    }
    return try {
      exchange(JSONObject(String(body, StandardCharsets.UTF_8)), app)
    } catch (e: Exception) {
      error(FAIL, e.toString())
    }
  }

  private fun exchange(message: JSONObject, app: (String, ByteArray) -> JSONObject): Reply {
    val header = message.getJSONObject("header")
    val payload = Base64.getDecoder().decode(message.getString("payload"))
    val responseHeader = JSONObject()
    val tokenId: String
    val session: Session
    val request: ByteArray
    if (header.has("mastertoken")) {
      tokenId = header.getString("mastertoken")
      session = sessions[tokenId] ?: return error(KEYX_REQUIRED, "unknown master token")
      request = SessionCryptoContext(session.key).decrypt(payload)
    } else {
      val entity = header.getJSONObject("entityauth")
      tokenId = UUID.randomUUID().toString()
      session = Session(entity.getString("identity"), SessionCryptoContext.newSessionKey())
      sessions[tokenId] = session
      responseHeader.put("keyresponse", keyResponse(entity, header.getJSONObject("keyrequest"), session.key))
      request = payload
    }
    responseHeader.put("mastertoken", tokenId)
    val answer = app(session.identity, request).toString().toByteArray(StandardCharsets.UTF_8)
    val response = JSONObject()
      .put("header", responseHeader)
      .put("payload", Base64.getEncoder().encodeToString(SessionCryptoContext(session.key).encrypt(answer)))
    return Reply(200, mapOf("Content-Type" to "application/json"), response.toString().toByteArray(StandardCharsets.UTF_8))
  }

  /**
   * The key response: the session key wrapped (RSA-OAEP) with the public key of the key request,
   * addressed to the entity (nested: the entity's identity around the key exchange data).
   */
  private fun keyResponse(entity: JSONObject, keyRequest: JSONObject, key: ByteArray): JSONObject {
    val publicKey = KeyFactory.getInstance("RSA")
      .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(keyRequest.getString("publickey"))))
    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    return JSONObject()
      .put("scheme", entity.getString("scheme"))
      .put("identity", entity.getString("identity"))
      .put("inner", JSONObject()
        .put("scheme", keyRequest.getString("scheme"))
        .put("identity", entity.getString("identity"))
        .put("keyid", keyRequest.getString("keyid")))
      .put("wrappedkey", Base64.getEncoder().encodeToString(cipher.doFinal(key)))
  }

  private fun error(code: Int, message: String): Reply {
    val body = JSONObject().put("errorheader", JSONObject().put("code", code).put("message", message))
    return Reply(200, emptyMap(), body.toString().toByteArray(StandardCharsets.UTF_8))
  }

  /** The MSL handshake's application part: its request goes to the handler "appboot" as its variables. */
  private fun appboot(identity: String, request: ByteArray): JSONObject {
    val handler = handlers[APPBOOT] ?: throw IllegalStateException("no appboot handler")
    return handler.handle(Call(APPBOOT, JSONObject(String(request, StandardCharsets.UTF_8)), identity, store))
  }

  private fun graphql(identity: String, request: ByteArray): JSONObject {
    val body = JSONObject(String(request, StandardCharsets.UTF_8))
    val name = body.optString("operationName")
    val handler = handlers[name] ?: return errors(GraphQLError("no handler for operation '$name'"))
    return try {
      JSONObject().put("data", handler.handle(Call(name, body.optJSONObject("variables") ?: JSONObject(), identity, store)))
    } catch (e: GraphQLError) {
      errors(e)
    }
  }

  private fun errors(e: GraphQLError): JSONObject {
    val error = JSONObject().put("message", e.message)
    if (e.extensions.isNotEmpty()) error.put("extensions", JSONObject(e.extensions))
    return JSONObject().put("errors", JSONArray().put(error)).put("data", JSONObject.NULL)
  }
}
