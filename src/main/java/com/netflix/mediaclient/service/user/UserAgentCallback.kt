/*
 * ProfileSwitch in UserAgent calls it with the status captured when selection ended.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** Told, on the main thread, how a profile selection ended, and the profile now selected. */
fun interface UserAgentCallback {
  fun onProfileSelected(status: Status, profileGuid: String?)
}
