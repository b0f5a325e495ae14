/*
 * As a fun interface, a lambda taking agent and status implements it.
 */
package app.agent

import com.netflix.mediaclient.android.app.Status

fun interface AgentStatusListener {
  fun onStatusChanged(agent: AbstractAgent, status: Status)
}
