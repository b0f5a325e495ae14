/*
 * UserAgent tells each listener after every sign-in, sign-out or successful selection.
 */
package com.netflix.mediaclient.service.user

/** Told when the player signs in or out or selects another profile. */
fun interface UserAgentListener {
  fun onUserStateChanged(userAgent: UserAgent)
}
