package com.netflix.nfgsdk.internal.graphql.impl

import android.os.Looper
import app.graphql.session.GraphQLDataFetcher
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.TestHost
import fetch.FetchStatus
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GraphQLRepositoryTest {
  @Test
  fun autoLoginTokenComesFromTheServerOverMsl() {
    TestHost.startSdk()
    val platform = NetflixGames.getInstance().platform
    val deadline = System.currentTimeMillis() + 60_000
    while (!platform.isReady() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    assertTrue(platform.isReady())
    val registry = platform.agentRegistry
    val userAgent = registry.findAgent(UserAgent::class.java) as UserAgent

    val result = runBlocking { GraphQLDataFetcher(userAgent).createAutoLoginToken() }

    assertEquals(FetchStatus.SUCCESS, result.status)
    val issued = GameServer.store.collection("autoLoginTokens")[result.value] as JSONObject
    assertEquals((registry.findAgent(DeviceAuthAgent::class.java) as DeviceAuthAgent).esn, issued.getString("identity"))
  }
}
