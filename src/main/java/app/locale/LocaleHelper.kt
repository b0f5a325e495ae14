package app.locale

import android.content.Context
import java.util.Locale
import unnamed.EventStrings

/*
 * Helper methods for determining current locale from LocaleStringResources.
 */
object LocaleHelper {
    /**
     * Returns the locale configured for the user's locale string resources.
     *
     * @param context from which we find locale
     * @return extracted locale
     */
    fun getUserLocale(context: Context): Locale {
        val resources = ContextHelper.getUserLocaleStringResource(context).getResources()

        val config = resources.getConfiguration()
        var currentLocale = config.locales[0]

        // For matching languages the locale is rebuilt from its language tag.
        if (currentLocale.language.startsWith(EventStrings.decode(966), ignoreCase = true)) {
            currentLocale = Locale.forLanguageTag(currentLocale.toLanguageTag() + "")
        }
        return currentLocale
    }
}
