/*
 * Subclasses supply the body, parsing and callbacks; send() stores the URL and message context and
 * queues the request, after which Volley calls getBody, parseNetworkResponse, then deliverResponse
 * or deliverError. Both lateinit fields are set only in send().
 */
package com.netflix.mediaclient.service.msl.volley

import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.android.volley.toolbox.HttpHeaderParser
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.msl.MslException
import com.netflix.msl.msg.MessageContext
import com.netflix.msl.msg.MslControl

/**
 * A GraphQL request carried as an MSL message over the Volley queue: the JSON body is the
 * message's payload, encrypted for the entity of the [MessageContext]; the response's payload
 * is handed to [parseResponse], and the queue may keep the response for as long as its HTTP
 * headers allow. Failures reach [onFailure] as a status.
 */
abstract class GraphQLMSLVolleyRequest<T> : Request<T>(Method.POST, null) {
  /**
   * The same mutable map backs getHeaderMap and getHeaders, so headers a subclass adds before
   * send() go out with the request.
   */
  private val headers = HashMap<String, String>()
  private lateinit var url: String
  private lateinit var messageContext: MessageContext

  abstract fun readRequestBody(): String

  /** Called before the body is read. */
  abstract fun prepare()

  /** Whether the request's headers flag its response as one the queue must not keep. */
  abstract fun hasHeaderFlag(): Boolean

  abstract fun onFailure(status: NetflixStatus)

  abstract fun onSuccess(response: T)

  abstract fun parseResponse(value: String): T

  abstract fun responseMarker(): Any

  abstract fun getJsonBody(): String

  fun getHeaderMap(): MutableMap<String, String> = headers

  /** Sends the request to [url] on [queue], as a message of [context]'s entity. */
  fun send(queue: RequestQueue, url: String, context: MessageContext) {
    this.url = url
    messageContext = context
    // The tag lets RequestQueue.cancelAll cancel every request carrying this marker.
    tag = responseMarker()
    setShouldCache(!hasHeaderFlag())
    // Queued last, once url, messageContext and the tag are set, because the queue reads them on
    // its own threads.
    queue.add(this)
  }

  override fun getUrl(): String = url

  override fun getHeaders(): Map<String, String> = headers

  override fun getBodyContentType(): String = "application/json"

  override fun getBody(): ByteArray {
    // prepare runs before getJsonBody so a subclass can build the body there; the JSON's UTF-8
    // bytes go to MslControl.request, whose result is the HTTP body.
    prepare()
    return MslControl.request(messageContext, getJsonBody().toByteArray())
  }

  override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
    try {
      // The bytes MslControl.response returns for the response's b field are read as UTF-8 text
      // before parseResponse sees them.
      val payload = String(MslControl.response(messageContext, response.b))
      Response.success(parseResponse(payload), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: MslException) {
      // Only MslException is caught here; it reaches deliverError as a StatusCodeError carrying
      // MSL_ERROR and the exception's text.
      Response.error(StatusCodeError(StatusCode.MSL_ERROR, e.toString()))
    }

  override fun deliverResponse(response: T) = onSuccess(response)

  override fun deliverError(error: VolleyError) {
    // Order matters: a StatusCodeError keeps its own code, an error caused by MslException becomes
    // MSL_ERROR, and anything else becomes NETWORK_ERROR with the error's text.
    val status = when {
      error is StatusCodeError -> NetflixStatus(error.statusCode, error.message)
      error.cause is MslException -> NetflixStatus(StatusCode.MSL_ERROR, error.cause.toString())
      else -> NetflixStatus(StatusCode.NETWORK_ERROR, error.toString())
    }
    onFailure(status)
  }
}
