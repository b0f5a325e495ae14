/*
 * Bridges Volley's callbacks into Apollo's suspending engine. execute suspends, builds a request
 * whose callback resumes the coroutine, ties cancellation to that request, and only then sends it.
 * A response of any HTTP status resumes normally, leaving status handling to Apollo; only an
 * IOException ends in ApolloNetworkException.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.android.volley.RequestQueue
import com.netflix.msl.msg.MessageContext
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import network.HttpCallback
import okio.BufferedSource

/**
 * Apollo's HTTP engine for the SDK: each request Apollo composed goes out as a
 * [NetflixApolloMslVolleyRequest] (an MSL message of [messageContext]'s entity) on the Volley
 * [queue]; its answer comes back as Apollo's HTTP response.
 */
class MslVolleyHttpEngine(
  private val queue: RequestQueue,
  private val messageContext: MessageContext,
) : HttpEngine {

  override suspend fun execute(request: HttpRequest): HttpResponse =
    suspendCancellableCoroutine { continuation ->
      val volleyRequest = NetflixApolloMslVolleyRequest(request, object : HttpCallback {
        override fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource) {
          // The body goes to Apollo as an open stream, which Apollo reads after the coroutine
          // resumes.
          continuation.resume(HttpResponse.Builder(statusCode).headers(headers).body(bodySource).build())
        }

        override fun onError(ex: IOException) {
          // The message prefers the wrapped cause's text, so an IOException wrapping a timeout
          // reports the timeout's message.
          continuation.resumeWithException(ApolloNetworkException(ex.cause?.message ?: ex.message, ex))
        }
      })
      // Registered before send, so cancelling the coroutine while the request is queued or in
      // flight also cancels the Volley request.
      continuation.invokeOnCancellation { volleyRequest.cancel() }
      volleyRequest.send(queue, request.url, messageContext)
    }

  override fun dispose() {
    // Stopping the queue ends all its work; if the queue is shared, it stops for every other user
    // too, and this engine cannot send again.
    queue.stop()
  }
}
