/*
 * LoginResultHandler calls it after storing any account the sign-in gave.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** Told how a sign-in ended. */
fun interface StringLookup {
  fun onLoginComplete(status: Status)
}
