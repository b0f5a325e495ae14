/*
 * Describes an agent's name, context and the dependency tokens it waits for, and whether it has
 * been initialised and is ready; addListener registers a listener for its outcome.
 */
package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

/** A part of the platform that starts once its dependencies are ready, then reports its own status. */
interface Agent {
  val agentName: String
  val clientContext: PlatformClientContext
  val dependencies: List<String>
  val isReady: Boolean
  val isInitCalled: Boolean

  /** Marks one dependency ready; true when all are. */
  fun addDependencyResolved(dependencyToken: String): Boolean

  fun addListener(listener: AgentReadyListener<Agent>)
}
