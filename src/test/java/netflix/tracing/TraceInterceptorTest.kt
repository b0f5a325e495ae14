/*
 * Checks that failed GraphQL calls are traced as failures, in two cases. An operation the test
 * server has no handler for returns GraphQL errors, and a handler that throws makes the call throw
 * a network exception. The server's own handler is saved first and restored in finally, so later
 * tests still find it.
 */
package netflix.tracing

import app.graphql.GraphQLAgent
import app.graphql.GraphQLAgentImpl
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import operations.ValueQuery
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TraceInterceptorTest {
  @Test
  fun failedCallsAreTracedAsFailures() {
    val agent = TestHost.startPlatform().agentRegistry.findAgent(GraphQLAgent::class.java) as GraphQLAgentImpl
    val handler = GameServer.handler(ValueQuery.NAME)!!
    // Only events logged after this point are examined, so traces from startup do not count.
    val logged = Logger.events.size
    try {
      // GraphQL errors: the server has no handler for the operation.
      GameServer.unregister(ValueQuery.NAME)
      assertTrue(runBlocking { agent.graphQLRepository.query(ValueQuery()) }.hasErrors())
      // A failure on the way: the server fails, the call throws.
      GameServer.register(ValueQuery.NAME) { throw IllegalStateException("down") }
      assertTrue(runCatching { runBlocking { agent.graphQLRepository.query(ValueQuery()) } }.exceptionOrNull() is ApolloNetworkException)
    } finally {
      GameServer.register(ValueQuery.NAME, handler)
    }
    // The first trace is for the errors case and the second for the thrown one; fewer than two
    // makes the destructuring fail.
    val (errors, failure) = Logger.events.drop(logged).filter { it.getString("type") == "NetflixTrace" }
    val span: (JSONObject) -> JSONObject = { it.getJSONArray("spans").getJSONObject(0) }
    assertEquals("fail", span(errors).getString("status"))
    assertTrue(span(errors).getString("errorMessage").contains("no handler"))
    assertEquals("fail", span(failure).getString("status"))
    // The thrown case must also carry a first annotation that is not JSON null.
    assertFalse(failure.getJSONArray("annotations").isNull(0))
  }
}
