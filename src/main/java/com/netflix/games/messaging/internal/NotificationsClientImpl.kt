/*
 * Token registration runs in two steps. registerNotificationToken parses the token at once and
 * logs a parse failure; only on success does it launch register in this object's own scope, which
 * runs on Dispatchers.IO by default. register sends a GraphQL mutation with the account token
 * through the user agent's repository. Failures there are only logged under the tag and never
 * reach the game. Event reports go both to the SDK log and, as a MessagingEvent, to the client
 * log.
 */
package com.netflix.games.messaging.internal

import auth.AccountMutation
import com.netflix.cl.model.event.discrete.game.MessagingEvent
import com.netflix.games.Result
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The notifications API: the game's messaging token is registered with the game's server for the
 * signed-in account (a blank one is refused), and each notification event the game reports is
 * logged to the client log with its type and data.
 */
class NotificationsClientImpl(
  private val userAgent: UserAgent,
  override val logger: Logger,
  override val tag: String = TAG,
  override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : NotificationsApi, CoroutineScope, LoggingContext {

  override fun registerNotificationToken(token: String) {
    val parsed = NotificationToken.parse(token).logFailure()
    // The call returns before the mutation is sent; a failed parse sends nothing at all.
    if (parsed is Result.Success) launch { register(parsed.value) }
  }

  private suspend fun register(token: NotificationToken) {
    val variables = mapOf("token" to userAgent.accountToken, "notificationToken" to token.value)
    try {
      // Each GraphQL error in the response is logged; a response with no errors logs nothing.
      userAgent.graphQLRepository.mutate(AccountMutation(REGISTER, REGISTER_DOCUMENT, variables)).errors?.forEach { logError(it.message) }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logError(e.toString())
    }
  }

  /**
   * event.name is the enum constant's name, e.g. RECEIVED; jsonData is passed through without
   * parsing.
   */
  override fun handleNotificationEvent(event: NotificationEvent, jsonData: String) {
    logInfo("$event $jsonData")
    com.netflix.cl.Logger.INSTANCE.logEvent(MessagingEvent(event.name, jsonData, NetflixPlatformProvider.getGamePlaySessionId()))
  }

  companion object {
    const val TAG = "nf_notifications"
    /**
     * The operation name has to match the mutation named in REGISTER_DOCUMENT.
     */
    private const val REGISTER = "ngpRegisterNotificationToken"
    /**
     * The account token is declared nullable and the notification token non-null. The backslash
     * escapes stop Kotlin from reading $token as a string template.
     */
    private const val REGISTER_DOCUMENT =
      "mutation ngpRegisterNotificationToken(\$token: String, \$notificationToken: String!) { ngpRegisterNotificationToken(token: \$token, notificationToken: \$notificationToken) { notificationToken } }"
  }
}
