/*
 * Builds a context whose resources use the player's locale. It copies the context's configuration,
 * sets the locale from UserLocaleProvider on the copy, and creates a configuration context from
 * that copy.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import com.netflix.mediaclient.service.user.UserLocaleProvider
import java.util.Locale

/** Puts the player's language into configurations and contexts. */
object ContextHelper {
  /** The configuration with the locale set, or unchanged when there is none. */
  fun applyLocale(configuration: Configuration, locale: Locale?): Configuration {
    // Changes the passed configuration in place, and a null locale leaves it as it was.
    locale?.let { configuration.setLocale(it) }
    return configuration
  }

  /** A context whose resources are in the player's language. */
  fun getUserLocaleStringResource(context: Context): Context {
    // The configuration is copied first, so setLocale never alters the original context's
    // configuration.
    val configuration = applyLocale(Configuration(context.resources.configuration), UserLocaleProvider.of(context).currentLocale().locale)
    return context.createConfigurationContext(configuration)
  }
}
