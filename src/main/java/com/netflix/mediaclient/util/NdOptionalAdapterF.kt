/*
 * Turns an integer code from an error screen's extras into a NetflixStatus.
 */
package com.netflix.mediaclient.util

import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.impl.SdkUICLImpl

object NdOptionalAdapterF {
  /** The error status an error screen is started with (SdkUiImpl's extras), else the last one shown. */
  @JvmStatic
  fun parseAgent(extras: Bundle, lastCode: Int): Status {
    // When the extras lack the key, lastCode is used instead. A code that matches no StatusCode
    // value falls back to INTERNAL_ERROR.
    val code = extras.getInt(SdkUICLImpl.qBv(""), lastCode)
    return NetflixStatus(StatusCode.entries.firstOrNull { it.value == code } ?: StatusCode.INTERNAL_ERROR)
  }
}
