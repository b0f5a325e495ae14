/*
 * Draws the discovery bottom sheet's card. The about-game LiveData is turned into Compose state.
 * The handle button reports ManageGameHandle to the event handler, and the close button calls
 * onDismiss.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.font.TokenColorResolver
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.nfgsdk.R

/** The bottom menu's card: the game handle button, the about-game values and a close button. */
@Composable
fun BottomMenuCardContent(
    onDismiss: () -> Unit,
    menuButtonText: String,
    menuAboutGame: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) {
    // Starts as null and stays null until the LiveData holds a value, so the about-game lines are
    // missing until the ESN callback has posted.
    val aboutGame by menuAboutGame.asFlow().collectAsStateWithLifecycle(null)
    // One resolved color for all three value lines.
    val textColor = TokenColorResolver.resolve(Token.Color.palette.onSurface)
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton({ eventHandler.handleEvent(Event.ManageGameHandle) }) { Text(menuButtonText) }
        // Shown in this order: user agent name, app version, ESN.
        aboutGame?.let {
            Text(it.ngpUserAgentName, color = textColor)
            Text(it.gameAppVersion, color = textColor)
            Text(it.esn, color = textColor)
        }
        TextButton(onDismiss) { Text(stringResource(R.string.menu_close)) }
    }
}
