/*
 * Each create call builds a fresh GamePageRepository; nothing is cached, and @JvmStatic lets Java
 * call it without INSTANCE.
 */
package unnamed

import com.netflix.mediaclient.ui.menu.GamePageRepository

/** Makes the menu's game page repository. */
object NestedOptionalObjectAdapter {
    @JvmStatic
    fun create(): GamePageRepository = GamePageRepository()
}
