/*
 * A shorthand that returns ContextHelper's context in the player's locale.
 */
package app.locale

import android.content.Context

/** Contexts in the player's language. */
object LocalizedContext {
    fun wrap(context: Context): Context = ContextHelper.getUserLocaleStringResource(context)
}
