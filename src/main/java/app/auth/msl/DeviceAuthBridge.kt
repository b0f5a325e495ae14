/*
 * Passes everything straight through to DeviceAuthAgent: each property read calls the agent again,
 * so nothing is cached here.
 */
package app.auth.msl

import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/** What the MSL store needs of the device agent: the entity's identity and class, and its device id. */
class DeviceAuthBridge(private val agent: DeviceAuthAgent) {
  val identity: String
    get() = agent.esn

  val deviceClass: Int
    get() = agent.getDeviceClass()

  fun setDeviceId(deviceId: String) = agent.setDeviceId(deviceId)
}
