/*
 * A function object that reads deviceAgent from the MSL agent's lookup, cast to AgentRegistry,
 * each time it is invoked.
 */
package app.auth.msl

import app.agent.AgentRegistry
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/** The platform's device agent, lazily. */
class ProfileFields(private val agent: MslAgent) : () -> DeviceAuthAgent {
  override fun invoke(): DeviceAuthAgent = (agent.lookup as AgentRegistry).deviceAgent
}
