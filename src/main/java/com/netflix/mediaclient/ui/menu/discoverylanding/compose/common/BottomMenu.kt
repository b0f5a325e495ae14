/*
 * Shows a menu as an expanded bottom sheet dialog whose card body is drawn by
 * BottomMenuCardContent. BottomMenu collects the current profile from a StateFlow, chooses the
 * game handle button label from that profile, and passes the label to the card content together
 * with the dismiss callback, the game LiveData and the event handler. BottomMenuPreview renders
 * the menu over a full-size cyan box with a single fixed profile and a fake event handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import app.font.TokenColorResolver
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.nfgsdk.R
import profile.ProfileState
import text.MenuTextFactory
import text.TextStyleDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.EncodedStringLookup

@Composable
fun BottomMenu(
    profileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    menuAboutGame: LiveData<MenuAboutGame>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle (paused below STARTED by default), and each new profile
    // value recomposes this function, which recomputes the button label.
    val profile by profileState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    val statusBarColor = TokenColorResolver.resolve(Token.Color.navigationBar.value)


    val menuButtonText = run {
        // Offer to manage an existing game handle, otherwise to create one.
        val gameHandle = profile?.fullHandle
        // A null profile, a null handle and an empty handle all select the create label; only a
        // handle with at least one character selects the manage label.
        val menuTextId = if (!gameHandle.isNullOrEmpty()) {
            R.string.menu_manage_game_handle_button
        } else { R.string.menu_create_game_handle_button }

        // Resolved through the composition's context, so the label comes from its current
        // resources.
        context.getString(menuTextId)
    }

    // The first positional argument is the dismiss request, which is forwarded to onDismiss.
    BottomSheetDialog(
        { onDismiss() },
        properties = remember{
            // The sheet opens in the expanded state rather than peeking.
            BottomSheetDialogProperties(
                navigationBarProperties = NavigationBarProperties(
                    color = statusBarColor,
                ),
                behaviorProperties = BottomSheetBehaviorProperties(
                    BottomSheetBehaviorProperties.State.Expanded,
                )
            )
        },
    ) {
        // The caller's modifier applies to the card, not to the dialog, and only the top corners
        // are rounded.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = CardDefaults.cardColors(containerColor = TokenColorResolver.resolve(Token.Color.cardSurface.value))
        ) {
            BottomMenuCardContent(
                onDismiss,
                menuButtonText,
                menuAboutGame,
                eventHandler
            )
        }
    }
}

@Composable
fun BottomMenuPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan),
    ){
        // No modifier is passed, so the card uses the default empty Modifier.
        BottomMenu(
            MutableStateFlow(
                ProfileState(
                    MenuTextFactory.create(
                        TextStyleDefaults.DEFAULT,
                        false,
                        EncodedStringLookup.lookup(978),
                    )
                )
            ),
            FakeDiscoveryMenuFragmentEventHandler,
            // Only reads the fake entry; nothing is emitted.
            menuAboutGame = liveData { fakeMenuABoutGame },
            onDismiss = {},
        )
    }
}
