/*
 * playerId is read once at construction; a later profile change needs a new AgentState.
 */
package agentstate

import com.netflix.mediaclient.service.user.UserAgent

/** The player the user agent stands for now: the selected profile of a signed-in account, else none. */
class AgentState(agent: UserAgent) {
  val playerId: String? = if (agent.isCurrentProfileActivated()) agent.getCurrentProfileGuid() else null
}
