/*
 * Called on a retry: it reads the access status in the caller's context, then switches to the main
 * thread to close the screen or show the error.
 */
package com.netflix.mediaclient.ui

import auth.Agent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the player's access again from one of the SDK's screens (retry): when nothing stands in the
 * way any more the screen closes and its flow goes on; otherwise the screen tells why.
 */
class DoCheckAuth(private val accessApi: Agent2, private val activity: SdkBaseActivity) {
  suspend operator fun invoke() {
    val status = accessApi.checkAccess().status
    withContext(Dispatchers.Main) {
      // A null status means nothing blocks access any more.
      if (status == null) activity.finish() else activity.handleErrors(status)
    }
  }
}
