/*
 * A function object that looks up the UserAgent in the MSL agent's registry each time it is
 * invoked, yielding null when the lookup finds none.
 */
package app.auth.msl

import app.agent.AgentRegistry
import com.netflix.mediaclient.service.user.UserAgent

/** The platform's user agent, lazily. */
class IntScalarAdapter(private val agent: MslAgent) : () -> UserAgent? {
  override fun invoke(): UserAgent? = (agent.lookup as AgentRegistry).findAgent(UserAgent::class.java) as UserAgent?
}
