/*
 * Builds the agents from the factory and starts them in waves: start() launches those with no
 * dependencies, and each success reported to onStatusChanged starts the agents waiting for that
 * agent. Listeners from registerCallback are told once, when every agent is ready or when a
 * mandatory agent fails. registerCallback and the two notify methods share the platform's lock.
 */
package com.netflix.mediaclient.service

import android.content.Context
import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.agent.AgentStatusListener
import app.lifecycle.NetworkStatus
import app.platform.PlatformListener
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import netflix.tracing.TraceInterceptor

/**
 * The SDK's platform: its agents, started in dependency order (an agent starts once every agent
 * it names in its dependencies, by class name, is ready), and the registry that finds them.
 */
class NetflixPlatform(context: Context, agentsOf: (PlatformClientContext) -> List<AbstractAgent>) : AgentStatusListener {
  val clientContext = PlatformClientContext(context.applicationContext)
  val gameAppContext = GameAppContext(context.applicationContext)
  /**
   * Built once, so the agent list never changes; an empty list makes start() report ready at once.
   */
  private val agents: List<AbstractAgent> = agentsOf(clientContext)
  val agentRegistry = AgentRegistry(clientContext, agents)
  private val listeners = mutableListOf<PlatformListener>()

  /** Traces the GraphQL calls, where the start-up's services include tracing. */
  @Volatile var traceInterceptor: TraceInterceptor? = null
  private var failure: Status? = null

  /** The app's state the platform's parts share. */
  class Components(val networkStatus: NetworkStatus) {
    val storage: NetworkStatus get() = networkStatus
  }

  val components: Components? = Components(agentRegistry.getEventStorage())
  val services: Components? get() = components

  fun start() {
    // lookup is set on every agent before any starts, so a starting agent can already reach the
    // others through the registry.
    agents.forEach { it.lookup = agentRegistry }
    agents.filter { it.dependencies.isEmpty() }.forEach { it.start(this) }
    // With no agents no status ever arrives, so this is the one place the ready notice can come
    // from.
    if (agents.isEmpty()) notifyReady()
  }

  fun isReady(): Boolean = agents.all { it.isReady }

  @Synchronized
  fun registerCallback(listener: PlatformListener) {
    // failure is read once into a local so the when can test and pass it; the shared lock means a
    // listener is either told now or queued before the next notification.
    val failed = failure
    when {
      isReady() -> listener.onPlatformReady(this)
      failed != null -> listener.onPlatformFailed(failed)
      else -> listeners.add(listener)
    }
  }

  override fun onStatusChanged(agent: AbstractAgent, status: Status) {
    if (status.isSucceeded()) {
      // Tokens are fully qualified class names: if B lists A's class name, A's success resolves
      // that token for B, and B starts once addDependencyResolved reports all of B's tokens
      // resolved.
      val token = agent.javaClass.name
      // !isInitCalled keeps an agent that has already started from being started again.
      agents.filter { it.isDependency(token) && !it.isInitCalled }.forEach {
        if (it.addDependencyResolved(token)) it.start(this)
      }
      // notifyReady clears its listeners, so a later success tells no one twice.
      if (isReady()) notifyReady()
    } else if (agent.isMandatory) {
      notifyFailed(status)
    }
  }

  @Synchronized
  private fun notifyReady() {
    listeners.forEach { it.onPlatformReady(this) }
    listeners.clear()
  }

  @Synchronized
  private fun notifyFailed(status: Status) {
    // Recording the failure lets later registerCallback calls be answered at once instead of
    // queued.
    failure = status
    listeners.forEach { it.onPlatformFailed(status) }
    listeners.clear()
  }
}
