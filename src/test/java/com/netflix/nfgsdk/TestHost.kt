package com.netflix.nfgsdk

import android.os.Looper
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import com.netflix.unity.api.NfUnitySdk
import com.netflix.unity.impl.NfUnitySdkInternal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The host's part under Robolectric: start the SDK's provider as Android does, then init as a game does. */
object TestHost {
  fun startSdk(): NfUnitySdk {
    Robolectric.setupContentProvider(NgpContentProvider::class.java, "com.netflix.nfgsdk.ngp")
    NfUnitySdkInternal.gGlobalCallback = null
    val sdk = NfUnitySdk()
    val init = thread { sdk.init(RuntimeEnvironment.getApplication()) }
    while (init.isAlive) shadowOf(Looper.getMainLooper()).idle()
    return sdk
  }
}
