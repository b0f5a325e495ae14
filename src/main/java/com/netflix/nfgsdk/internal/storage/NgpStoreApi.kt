package com.netflix.nfgsdk.internal.storage

import app.agent.AgentProvider
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The store the SDK keeps across launches (device id, sign-in token, feature flags). */
class NgpStoreApi {
  companion object {
    @JvmStatic fun createNgpStoreApi(clientContext: PlatformClientContext, provider: AgentProvider): NgpStoreApi = NgpStoreApi()
  }
}
