/*
 * Implementers receive the store's result through onGotFlags and must accept null.
 */
package app.storage

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Gets the profiles' feature flags read from the store (null when none were written). */
interface ReadFeatureFlagsCallback {
  fun onGotFlags(flags: NgpStoreApi.FeatureFlagsBlob?)
}
