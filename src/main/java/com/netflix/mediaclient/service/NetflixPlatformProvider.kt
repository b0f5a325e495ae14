/*
 * Holds the running platform in a volatile field, so a platform set on one thread is seen on the
 * others, and finds its session and its agents for callers.
 */
package com.netflix.mediaclient.service

/** Where the SDK's parts find the running platform. */
object NetflixPlatformProvider {
  @Volatile private var platform: NetflixPlatform? = null

  /**
   * Without this name the property's JVM getter would clash with getNetflixPlatform() below; Java
   * reads the property through platform().
   */
  @get:JvmName("platform")
  val netflixPlatform: NetflixPlatform?
    get() = platform

  @JvmStatic fun getNetflixPlatform(): NetflixPlatform? = platform

  @JvmStatic fun setNetflixPlatform(netflixPlatform: NetflixPlatform?) {
    platform = netflixPlatform
  }

  /** The game's current gameplay session, if one is going on. */
  @get:JvmName("sessionId")
  val gamePlaySessionId: String?
    get() = platform?.gameAppContext?.sessionId

  @JvmStatic fun getGamePlaySessionId(): String? = gamePlaySessionId

  /** Calls the listener once the platform's agent of that class is ready (or failed). */
  @JvmStatic
  fun <T : Any> registerAgentReadyListener(clazz: Class<T>, listener: AgentReadyListener<T>) {
    val agent = platform?.agentRegistry?.findAgent(clazz)
    // No platform yet, or no agent of that class, fails the listener at once.
    if (agent == null) {
      listener.onFailed()
      return
    }
    agent.addListener(object : AgentReadyListener<Agent> {
      // clazz.cast throws ClassCastException when the found agent is not a T.
      override fun onReady(agent: Agent) = listener.onReady(clazz.cast(agent)!!)

      override fun onFailed() = listener.onFailed()
    })
  }
}
