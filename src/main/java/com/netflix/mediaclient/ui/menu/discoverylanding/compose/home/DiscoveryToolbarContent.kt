@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.font.TokenColorResolver
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.nfgsdk.R
import icons.ItemAdapter
import kotlinx.coroutines.flow.StateFlow

// The discovery toolbars' parts: the search label, the profile icon, the play button, the current game.

@Composable
fun DiscoveryToolbarLandscape(
    userProfile: StateFlow<UserProfile>,
    searchQuery: StateFlow<String?>,
    scrollBehavior: TopAppBarScrollBehavior,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val searchText = searchQuery.collectAsStateWithLifecycle()
    TopAppBar(
        title = { SearchTextLabel(searchText) },
        modifier = modifier,
        actions = { ProfileIcon(userProfile, onProfileClick) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = TokenColorResolver.resolve(Token.Color.Palette.toolbar)),
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun SearchTextLabel(searchTextState: State<String?>) {
    Text(
        searchTextState.value ?: stringResource(R.string.discovery_search),
        color = TokenColorResolver.resolve(Token.Color.palette.onSurface)
    )
}

@Composable
fun ProfileIcon(userProfile: StateFlow<UserProfile>, onProfileClick: () -> Unit, modifier: Modifier = Modifier) {
    val profile by userProfile.collectAsStateWithLifecycle()
    Box(modifier.size(48.dp).clickable { onProfileClick() }) {
        ItemAdapter.AdapterWithDiffUtil(
            HawkinsIcon.profile.glyph,
            profile.profileName,
            Modifier.align(Alignment.Center),
            tint = Token.Color.palette.onSurface,
        )
    }
}

@Composable
fun PlayButtonContent(playLabel: Int, eventHandler: DiscoveryMenuFragmentEventHandler) {
    Button({ eventHandler.handleEvent(Event.PlayGame) }, Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(playLabel))
    }
}

/** The current game over the expanded toolbar: its title, achievements and play button; it sets the header's height. */
@Composable
fun ToolbarAnimatedContent(
    headerHeight: MutableState<androidx.compose.ui.unit.Dp>,
    density: Density,
    gameButtonLabel: Int,
    showAchievements: Boolean,
    achievements: LiveData<AchievementCount>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    currentGameState: State<CurrentGame>,
) {
    val count by achievements.asFlow().collectAsStateWithLifecycle(null)
    Column(Modifier.onSizeChanged { headerHeight.value = with(density) { it.height.toDp() } }) {
        Text(currentGameState.value.title, color = TokenColorResolver.resolve(Token.Color.palette.onSurface))
        count?.takeIf { showAchievements }?.let { AchievementsLabel(it, eventHandler) }
        PlayButtonContent(gameButtonLabel, eventHandler)
    }
}
