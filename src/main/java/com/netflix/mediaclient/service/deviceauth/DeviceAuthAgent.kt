/*
 * Declares the device-authorization agent's operations; esn has a default body reading the
 * identity from cryptoSession(), so implementations need not supply it.
 */
package com.netflix.mediaclient.service.deviceauth

import deviceinfo.CryptoSession

/** The agent that authorizes the device: its DRM session, class, identity (ESN) and stored tokens. */
interface DeviceAuthAgent {
  fun cryptoSession(): CryptoSession

  fun getDeviceClass(): Int

  fun getDeviceId(): String?

  fun setDeviceId(deviceId: String)

  fun isDeviceAuthorized(): Boolean

  fun storeSsoToken(ssoToken: String)

  fun destroy()

  /** The device's identity (ESN), from its DRM session. */
  val esn: String
    get() = cryptoSession().esn
}
