package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.l10n.UserLocale
import java.util.Locale

/** The SDK screens' language: the selected profile's game language (the player's choice, else its default), else the device's. */
class UserLocaleProvider private constructor() {
  fun currentLocale(): UserLocale {
    val userAgent = NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.findAgent(UserAgent::class.java) as UserAgent?
    return UserLocale(userAgent?.currentProfile?.let { it.preferredLanguage ?: it.gameDefaultLanguage }?.let { Locale.forLanguageTag(it) })
  }

  companion object {
    @JvmStatic fun of(context: Context) = UserLocaleProvider()
  }
}
