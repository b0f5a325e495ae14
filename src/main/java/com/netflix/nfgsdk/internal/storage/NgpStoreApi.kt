/*
 * Keeps three JSON strings under fixed keys in the private ngp_store preferences. The device id
 * and SSO blobs are built field by field with JSONObject, while the feature-flag blob is written
 * and read through the shared Gson. Every call resolves the preferences again, from the given
 * context or else the platform's client context. Writes use apply, so they reach memory at once
 * and disk later. Of the three stores, only the feature flags have a reader here.
 */
package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.content.SharedPreferences
import app.agent.AgentProvider
import app.deviceauth.FeatureFlagsCallback
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.NdOptionalAdapterU
import com.netflix.nfgsdk.internal.PlatformClientContext
import org.json.JSONObject

/**
 * The store the SDK keeps across launches (device id, sign-in token, feature flags), in the app's
 * SharedPreferences; without a context it uses the running platform's.
 */
class NgpStoreApi(private val context: Context? = null) {
  /** The device id token the server gave the device. */
  class NgpDeviceIdStoreBlob {
    var deviceIdToken: String? = null
    var creationTimeInMs: Long = 0
    var writer: String? = null
  }

  /** The single sign-on token of the account signed in on the device. */
  class NgpSsoStoreBlob {
    var ssoToken: String? = null
    var creationTimeInMs: Long = 0
    var writer: String? = null
  }

  /** A profile's feature flags: whether the suggested-handle tooltip was shown to it. */
  data class ProfileFeatureFlags(var profileGuid: String? = null, var autoHandleToolTipShown: Boolean = false)

  /** The profiles' feature flags. */
  class FeatureFlagsBlob {
    /**
     * Starts empty, so flags can be added to a new blob straight away.
     */
    var flags: MutableList<ProfileFeatureFlags> = mutableListOf()
    var creationTimeInMs: Long = 0
    var writer: String? = null
  }

  fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob) {
    write(DEVICE_ID_STORE, JSONObject().put("deviceIdToken", blob.deviceIdToken).put("creationTimeInMs", blob.creationTimeInMs).put("writer", blob.writer))
  }

  fun writeSsoStore(blob: NgpSsoStoreBlob) {
    write(SSO_STORE, JSONObject().put("ssoToken", blob.ssoToken).put("creationTimeInMs", blob.creationTimeInMs).put("writer", blob.writer))
  }

  fun writeFeatureFlagsStore(blob: FeatureFlagsBlob) {
    write(FEATURE_FLAGS_STORE, JSONObject(NdOptionalAdapterU.gson.toJson(blob)))
  }

  /** Reads the feature flags now and hands them to [callback]. */
  fun readFeatureFlagsStore(callback: FeatureFlagsCallback) {
    // The callback gets null when nothing was ever written under the key.
    callback.onRead(preferences().getString(FEATURE_FLAGS_STORE, null)?.let { NdOptionalAdapterU.gson.fromJson(it, FeatureFlagsBlob::class.java) })
  }

  private fun write(key: String, json: JSONObject) {
    preferences().edit().putString(key, json.toString()).apply()
  }

  /**
   * The platform is asserted non-null, so a store made without a context throws if it is used
   * before the platform exists.
   */
  private fun preferences(): SharedPreferences =
    (context ?: NetflixPlatformProvider.getNetflixPlatform()!!.clientContext.d()).getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

  companion object {
    const val PREFERENCES = "ngp_store"
    const val DEVICE_ID_STORE = "deviceIdStore"
    const val SSO_STORE = "ssoStore"
    const val FEATURE_FLAGS_STORE = "featureFlagsStore"

    // Only the client context's d() is used; the provider is never touched.
    @JvmStatic fun createNgpStoreApi(clientContext: PlatformClientContext, provider: AgentProvider): NgpStoreApi = NgpStoreApi(clientContext.d())
  }
}
