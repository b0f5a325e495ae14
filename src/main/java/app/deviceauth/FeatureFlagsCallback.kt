/*
 * Forwards a feature-flag read to the given ReadFeatureFlagsCallback unchanged, including a null
 * blob.
 */
package app.deviceauth

import app.storage.ReadFeatureFlagsCallback
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** A read of the store's feature flags: hands what was read to [callback]. */
class FeatureFlagsCallback(private val callback: ReadFeatureFlagsCallback) {
  fun onRead(blob: NgpStoreApi.FeatureFlagsBlob?) = callback.onGotFlags(blob)
}
