/*
 * On initialize, builds the GraphQL repository from the MSL store and the platform server URL,
 * then reports OK. The lateinit repository exists only after that call.
 */
package app.graphql

import app.agent.AbstractAgent
import app.agent.AgentRegistry
import app.auth.msl.MslAgent
import app.platform.PlatformAgent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLRepositoryImpl
import com.netflix.nfgsdk.internal.graphql.impl.MslVolleyHttpEngine

/**
 * The agent of the platform's GraphQL repository: once the MSL agent holds the device's tokens,
 * operations go to the game's server as MSL messages of the device, over the MSL agent's queue.
 */
class GraphQLAgentImpl(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : AbstractAgent(clientContext, dependencies), GraphQLAgent {
  override val agentName: String = "graphql"

  override lateinit var graphQLRepository: GraphQLRepository
    private set

  override fun initialize() {
    val registry = lookup as AgentRegistry
    // Both agents must already be registered; if one is missing, the non-null cast fails and
    // initialize throws.
    val store = (registry.findAgent(MslAgent::class.java) as MslAgent).store
    val serverUrl = (registry.findAgent(PlatformAgent::class.java) as PlatformAgent).serverUrl
    // Passing contextFor(null) makes every request go out as the device's own entity, sharing the
    // MSL agent's queue.
    graphQLRepository = GraphQLRepositoryImpl(
      "$serverUrl/graphql",
      MslVolleyHttpEngine(store.provider.requestQueue, store.contextFor(null)),
      NetflixPlatformProvider.netflixPlatform?.traceInterceptor,
    )
    // Reported only after the repository is assigned; reading graphQLRepository before this point
    // throws.
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }
}
