/*
 * Checks that an auto-login token comes from the test server through the data fetcher. The
 * platform is started until ready, and the token is requested with the user agent. The server's
 * record of that token must name the device auth agent's esn as its identity.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import app.graphql.session.GraphQLDataFetcher
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.TestHost
import fetch.FetchStatus
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphQLRepositoryTest {
  @Test
  fun autoLoginTokenComesFromTheServerOverMsl() {
    val registry = TestHost.startPlatform().agentRegistry
    val userAgent = registry.findAgent(UserAgent::class.java) as UserAgent

    val result = runBlocking { GraphQLDataFetcher(userAgent).createAutoLoginToken() }

    assertEquals(FetchStatus.SUCCESS, result.status)
    // The returned value is the key under which the server stored the issued token.
    val issued = GameServer.store.collection("autoLoginTokens")[result.value] as JSONObject
    assertEquals((registry.findAgent(DeviceAuthAgent::class.java) as DeviceAuthAgent).esn, issued.getString("identity"))
  }
}
