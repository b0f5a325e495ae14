/*
 * agentReady and agentFailed just forward to onReady and onFailed, so an implementation overrides
 * those two.
 */
package com.netflix.mediaclient.service

/** Told once when an agent is ready, or that it failed. */
interface AgentReadyListener<in T> {
  fun onReady(agent: T)

  fun onFailed()

  fun agentReady(agent: T) = onReady(agent)

  fun agentFailed() = onFailed()
}
