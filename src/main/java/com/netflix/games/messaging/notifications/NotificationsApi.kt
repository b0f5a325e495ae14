/*
 * The game's notifications entry: it registers a messaging token and reports each notification
 * event with its JSON data.
 */
package com.netflix.games.messaging.notifications

interface NotificationsApi {
  fun registerNotificationToken(token: String)

  fun handleNotificationEvent(event: NotificationEvent, jsonData: String)
}

enum class NotificationEvent {
  RECEIVED,
  PRESENTED,
  ACKNOWLEDGED,
  DISMISSED,
  IGNORED,
  SCHEDULED,
}
