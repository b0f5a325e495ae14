package app.graphql

import app.agent.AbstractAgent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class GraphQLAgentImpl(
    clientContext: PlatformClientContext,
    override val graphQLRepository: GraphQLRepository,
) : AbstractAgent(clientContext, emptyList()), GraphQLAgent {
  override val agentName: String = "graphql"

  override fun initialize() {
    onStatusChanged(NetflixStatus(StatusCode.OK))
  }
}
