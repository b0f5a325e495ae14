/*
 * Turns an Apollo HttpRequest into a String-typed MSL Volley GraphQL request and reports the
 * outcome through a ResponseCallback. During construction, the Apollo headers are copied into the
 * Volley header map, and a boolean flag is read from one named header. When the request is sent,
 * the Apollo body is read out as UTF-8 text. A parsed response goes straight to the callback as
 * status 200, and a failure becomes an IOException that wraps a StatusCodeError. The companion
 * builds a character table on first use and shares it for all string decoding in this class.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import markers.ResponseMarker
import network.HttpCallback
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

class NetflixApolloMslVolleyRequest(
    @JvmField val request: HttpRequest,
    callback: HttpCallback?
) : GraphQLMSLVolleyRequest<String>() {

    @JvmField
    val callback: ResponseCallback? = callback

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the headers are
     * copied before headerFlag is set; both rely only on request, which the primary constructor
     * has already assigned.
     */
    init {
        copyHeaders()
    }

    @JvmField
    val headerFlag: Boolean = readBooleanHeader(request.headers)

    override fun readRequestBody(): String {
        // A request without a body cannot be sent, so this fails fast with IllegalStateException.
        val body = request.body ?: throw IllegalStateException(decodeString(""))
        // The body writes itself into an in-memory okio Buffer, and readUtf8 then drains that
        // buffer into a String.
        val buffer = Buffer().apply { body.writeTo(this) }
        val payload = buffer.readUtf8()
        Log.e(decodeString(""), decodeString("") + payload)
        return payload
    }

    override fun prepare() {
    }

    override fun hasHeaderFlag(): Boolean {
        return headerFlag
    }

    /**
     * The elvis operator binds more loosely than +, so the fallback is the decoded prefix plus the
     * code. For example, a null message with status 404 gives the prefix followed by "404".
     */
    override fun onFailure(status: NetflixStatus) {
        callback?.onError(
            IOException(
                StatusCodeError(status.statusCode, status.message ?: decodeString("") + status.statusCode)
            )
        )
    }

    override fun onSuccess(response: String) {
    }

    /**
     * Any parsed response is reported as 200. The headers passed on are the request's own headers,
     * and the body is the raw text wrapped with no media type.
     */
    override fun parseResponse(value: String): String {
        Log.e(decodeString(""), decodeString("") + value)
        callback?.onResponse(
            statusCode = 200,
            headers = request.headers,
            bodySource = value.toResponseBody(null).source()
        )
        return value
    }

    override fun responseMarker(): Any {
        return ResponseMarker.DEFAULT
    }

    /**
     * Round-trips the body through org.json, so a body that is not a JSON object throws
     * JSONException instead of being sent.
     */
    override fun getJsonBody(): String {
        return JSONObject(readRequestBody()).toString()
    }

    fun copyHeaders() {
        request.headers.forEach { header ->
            getHeaderMap().put(header.name, header.value)
        }
    }

    interface ResponseCallback {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource)
        fun onError(ex: IOException)
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        @JvmField
        var guardValue: Int = 2972

        @JvmStatic
        fun readBooleanHeader(headers: List<HttpHeader>): Boolean {
            // Only the first matching header counts. toBoolean is true only for "true" in any
            // letter case, so a missing header or any other value gives false.
            val header = headers.firstOrNull { it.name == decodeString("") }
            return header?.value?.toBoolean() == true
        }

        // Decodes an obfuscated literal by XOR with a lazily generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            var index = 0
            // The table is built once on the first call and then reused. The recurrence is fixed,
            // so every build yields the same entries.
            if (decodeTable == null) {
                val newTable = CharArray(32767)
                decodeTable = newTable
                var seed = 3
                for (i in 0 until 32767) {
                    // The seed stays non-negative and ends with % 63, so each key char lies in
                    // 0..62 and the XOR only changes the low six bits of each input char.
                    seed = (seed + (seed xor i) + 91) % 63
                    newTable[i] = seed.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(s.length)
            val source = s.toCharArray()
            // Char i of the input uses table entry i, so inputs longer than 32767 chars would
            // throw ArrayIndexOutOfBoundsException.
            while (index < s.length) {
                result[index] = (source[index].code xor table[index].code).toChar()
                index++
                if (guardValue <= 2971) {
                    while (true) {
                        val current = guardValue
                        if (current + 65 != 50) {
                            continue
                        }
                        guardValue = current * 108
                    }
                }
            }
            return String(result)
        }
    }
}
