package com.netflix.games.messaging.internal

import app.deeplink.DeepLinkHandler
import com.netflix.cl.Logger
import com.netflix.games.Result
import android.os.Looper
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import games.logging.GameLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
  @Test
  fun aDeepLinkIsAddedToTheClientLogAndAMalformedOneFails() {
    val sdk = TestHost.startSdk()
    Logger.contexts.clear()
    sdk.handleDeepLink("https://www.netflix.com/game/42", true)
    val deadline = System.currentTimeMillis() + 5000
    while (Logger.contexts.none { it.getString("type") == "DeepLinkInput" } && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertTrue(Logger.contexts.any { it.getString("type") == "DeepLinkInput" })

    val handler = DeepLinkHandler(Logger, GameLogger(), DeepLinksClientImpl.TAG)
    assertEquals(
      Result.Failure(DeepLinksService.HandleDeepLinkError.MalformedUrl(" ")),
      runBlocking { handler.handleDeepLink(" ", false) },
    )
  }

  @Test
  fun aTokenIsRegisteredWithTheServerAndABlankOneRefused() {
    TestHost.startPlatform()
    val sdk = TestHost.startSdk()
    val tokens = GameServer.store.collection("notificationTokens")
    tokens.clear()
    sdk.registerMessagingToken(" ")
    sdk.registerMessagingToken("fcm-token-1")
    val deadline = System.currentTimeMillis() + 10_000
    while (tokens.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    assertEquals(listOf("fcm-token-1"), tokens.values.map { (it as JSONObject).getString("notificationToken") })
  }

  @Test
  fun notificationEventsZeroToFiveAreLoggedAndOthersRefused() {
    val sdk = TestHost.startSdk()
    Logger.events.clear()
    sdk.notifyMessagingEvent(0, "{\"campaign\":\"a\"}")
    sdk.notifyMessagingEvent(5, "{}")
    val logged = Logger.events.filter { it.getString("type") == "MessagingEvent" }
    assertEquals(listOf("RECEIVED", "SCHEDULED"), logged.map { it.getString("eventType") })
    assertEquals("{\"campaign\":\"a\"}", logged[0].getString("eventData"))
    assertThrows(IllegalArgumentException::class.java) { sdk.notifyMessagingEvent(6, "{}") }
  }
}
