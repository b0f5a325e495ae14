/*
 * Wraps a handshake body in an MSL request, posts it on the provider's Volley queue and blocks the
 * calling thread until the parsed answer arrives. HandshakeRequest uses one message context for
 * both MSL steps: getBody wraps the outgoing JSON, and parseNetworkResponse unwraps the reply into
 * a Token. The Volley delivery callbacks then complete the future that send waits on, and the
 * store sees the answer before the caller gets it.
 */
package app.retry

import app.auth.store.MslStore
import app.entity.Token
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.msl.MslException
import com.netflix.msl.msg.MessageContext
import com.netflix.msl.msg.MslControl
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Sends one handshake request as an MSL message of the device's entity (or of [identity]) to the
 * server's handshake address and waits for the answer. [params] go along with the request.
 */
class RetryHelper(private val store: MslStore) {
  fun send(request: Token, params: List<Any>): Token = send(null, request, params)

  fun send(identity: String?, request: Token, params: List<Any>): Token {
    // Params are attached only when there are some, so an empty list leaves the body without a
    // params key.
    if (params.isNotEmpty()) request.put("params", params)
    val answer = CompletableFuture<Token>()
    // A null identity asks the store for the context of the device's own entity.
    store.provider.requestQueue.add(HandshakeRequest(store.provider.handshakeUrl, store.contextFor(identity), request, answer))
    val response = try {
      // Waits at most TIMEOUT_SECONDS; if no answer comes by then, get throws TimeoutException to
      // the caller.
      answer.get(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    } catch (e: ExecutionException) {
      // Unwraps the failure that deliverError stored, so callers see the MslException or other
      // cause itself rather than an ExecutionException.
      throw e.cause ?: e
    }
    // Only answers that arrived reach the store; a failed or timed-out exchange never does.
    store.onResponse(response)
    return response
  }

  private class HandshakeRequest(
    url: String,
    private val context: MessageContext,
    private val request: Token,
    private val answer: CompletableFuture<Token>,
  ) : Request<Token>(Method.POST, url) {
    init {
      // Handshakes never come from Volley's cache, so each call reaches the server.
      setShouldCache(false)
    }

    override fun getBody(): ByteArray = MslControl.request(context, request.toString().toByteArray())

    override fun parseNetworkResponse(response: NetworkResponse): Response<Token> =
      try {
        // The reply is unwrapped with the same context that wrapped the request and then parsed
        // into a Token; an MSL failure becomes a Volley error, which ends in deliverError.
        Response.success(Token.fromJson(JSONObject(String(MslControl.response(context, response.b)))), null)
      } catch (e: MslException) {
        Response.error(VolleyError(e))
      }

    override fun deliverResponse(response: Token) {
      answer.complete(response)
    }

    override fun deliverError(error: VolleyError) {
      // Stores the underlying cause when there is one, which is what send rethrows.
      answer.completeExceptionally(error.cause ?: error)
    }
  }

  private companion object {
    const val TIMEOUT_SECONDS = 30L
  }
}
