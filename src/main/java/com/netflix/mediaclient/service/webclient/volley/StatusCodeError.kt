package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/** A request failed with this status. */
class StatusCodeError(val statusCode: StatusCode, message: String) : VolleyError(message)
