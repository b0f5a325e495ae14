/*
 * Exposes AgentState construction as a (UserAgent) -> AgentState function, so the shared INSTANCE
 * can be passed wherever that type is expected; invoke delegates to wrapAgent.
 */
package user.agent

import agentstate.AgentState
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Wraps a [UserAgent] into an [AgentState].
 */
internal class AgentStateFactory : Function1<UserAgent, AgentState> {

    override fun invoke(agent: UserAgent): AgentState {
        return wrapAgent(agent)
    }

    fun wrapAgent(agent: UserAgent): AgentState {
        return AgentState(agent)
    }

    companion object {
        @JvmField
        val INSTANCE = AgentStateFactory()
    }
}
