package app.locale

import android.content.Context
import android.content.res.Configuration
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import java.util.Locale

/** Puts the player's language (the selected profile's game language) into configurations and contexts. */
object ContextHelper {
  /** The configuration with the locale set, or unchanged when there is none. */
  fun applyLocale(configuration: Configuration, locale: Locale?): Configuration {
    locale?.let { configuration.setLocale(it) }
    return configuration
  }

  /** A context whose resources are in the player's language. */
  fun getUserLocaleStringResource(context: Context): Context {
    val userAgent = NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.findAgent(UserAgent::class.java) as UserAgent?
    val locale = userAgent?.currentProfile?.gameDefaultLanguage?.let { Locale.forLanguageTag(it) }
    return context.createConfigurationContext(applyLocale(Configuration(context.resources.configuration), locale))
  }
}
