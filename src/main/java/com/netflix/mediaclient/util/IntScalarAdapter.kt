/*
 * True only for exactly NETWORK_ERROR; every other code, including other failures, gives false.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.StatusCode

object IntScalarAdapter {
  @JvmStatic
  fun isNetworkError(statusCode: StatusCode): Boolean = statusCode == StatusCode.NETWORK_ERROR
}
