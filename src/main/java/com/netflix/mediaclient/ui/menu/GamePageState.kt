/*
 * Holds the game page's load state and rows, starting at INITIAL with no data. The row and game
 * types carry the server's fields. A game opens through the deep-link launcher, which gets its
 * package name, the running app's package name and its optional deep link.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.util.DeepLinkLauncher

/** The game page (the discovery content of the menu): where its loading is, and its sections once loaded. */
class GamePageState(
  val pageLoadingState: LoadingState = LoadingState.INITIAL,
  val data: List<GamePageSection>? = null,
) {
  companion object {
    /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
    @JvmStatic fun decode(s: String): String = s
    /**
     * Returns its argument unchanged, the same as decode.
     */
    @JvmStatic fun decodeString(s: String): String = s
  }
}

/** A row of the game page: its title and its games. */
data class GamePageSection(val title: String, val games: List<GamePageGame>)

/** A game of the game page: where it opens (its app, a deep link into it) and its title. */
data class GamePageGame(val title: String, val packageName: String, val deepLink: String?) {
  /** Opens the game (its deep link, else its app, else its store page), naming this game as the source. */
  fun open(context: Context) = DeepLinkLauncher.launchAppOrFallback(context, packageName, context.packageName, deepLink)
}
