/*
 * Checks the messaging entry points. Deep links are added to the client log as a DeepLinkInput
 * context, and malformed ones fail. Messaging tokens go to the server's notificationTokens
 * collection unless they are blank. Notification event codes 0 to 5 are logged, while other codes
 * throw. Logger's in-memory lists and the token collection are cleared first, so the assertions
 * see only this test's records.
 */
package com.netflix.games.messaging.internal

import app.deeplink.DeepLinkHandler
import com.netflix.cl.Logger
import com.netflix.games.Result
import com.netflix.nfgsdk.TestHost
import gameserver.GameServer
import games.logging.GameLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
  @Test
  fun aDeepLinkIsAddedToTheClientLogAndAMalformedOneFails() {
    val sdk = TestHost.startSdk()
    Logger.contexts.clear()
    sdk.handleDeepLink("https://www.netflix.com/game/42", true)
    TestHost.await { Logger.contexts.firstOrNull { it.getString("type") == "DeepLinkInput" } }

    // A DeepLinkHandler built directly lets the malformed case be checked synchronously through
    // runBlocking. A blank URL fails with MalformedUrl, which carries the input unchanged.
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
    // Once the collection has an entry, it holds only the valid token, so the blank one was not
    // stored.
    TestHost.await { tokens.takeIf { it.isNotEmpty() } }
    assertEquals(listOf("fcm-token-1"), tokens.values.map { (it as JSONObject).getString("notificationToken") })
  }

  @Test
  fun notificationEventsZeroToFiveAreLoggedAndOthersRefused() {
    val sdk = TestHost.startSdk()
    Logger.events.clear()
    sdk.notifyMessagingEvent(0, "{\"campaign\":\"a\"}")
    sdk.notifyMessagingEvent(5, "{}")
    // These events are read without waiting, so the logging happens during the call itself. Codes
    // 0 and 5 map to RECEIVED and SCHEDULED, and the payload is kept unchanged as eventData.
    val logged = Logger.events.filter { it.getString("type") == "MessagingEvent" }
    assertEquals(listOf("RECEIVED", "SCHEDULED"), logged.map { it.getString("eventType") })
    assertEquals("{\"campaign\":\"a\"}", logged[0].getString("eventData"))
    // Code 6 is outside the accepted range, and the call itself throws IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { sdk.notifyMessagingEvent(6, "{}") }
  }
}
