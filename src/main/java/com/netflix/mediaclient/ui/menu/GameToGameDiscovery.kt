/*
 * Renders the game page rows from the view model's state flow. It recomposes when the state
 * changes while the lifecycle is at least started, with one GameRow per section spaced 16 dp
 * apart, and the rows send their events to a local handler.
 */
package com.netflix.mediaclient.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.GameRow

/** The menu's game-to-game discovery: the game page's rows of other games; a game opens on click. */
@Composable
fun GameToGameDiscovery(menuSettingsViewModel: MenuSettingsViewModel, imageRepository: ImageRepository) {
    val gamePage by menuSettingsViewModel.gamePageState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val eventHandler = object : DiscoveryMenuFragmentEventHandler {
        override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
            // Only OpenGame events are handled and any other event is ignored; the game opens with
            // the composition's context.
            if (event is DiscoveryMenuFragmentEventHandler.Event.OpenGame) event.game.open(context)
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Null data, as before loading finishes, shows no rows.
        gamePage.data.orEmpty().forEach { GameRow(it, eventHandler) }
    }
}
