/*
 * Builds the portrait top app bar for the discovery menu, a large bar that collapses as the
 * content below it scrolls. While the bar is mostly expanded it shows the game header content and
 * a search label. Once it is more than 90% collapsed, a play button replaces both, and each swap
 * fades in and out. The scroll behavior's collapsedFraction drives that switch, and the game and
 * search text arrive as StateFlows collected with lifecycle awareness. A second composable renders
 * the bar with fixed sample inputs inside a cyan box.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.ModifierUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileState
import text.MenuTextFactory
import text.TextStyleDefaults
import app.font.TokenColorResolver
import unnamed.EventStrings
import com.netflix.mediaclient.ui.web_view.decryptString

/**
 * Tag passed to ModifierUtils.withTag for the profile icon in the actions slot.
 */
private val profileIconTag = decryptString("")

/**
 * Title given to the sample CurrentGame in the preview composable.
 */
private val defaultGameTitle = decryptString("")

/**
 * gameButtonLabel and playLabel are string resource ids, as the preview's R.string arguments show,
 * and the parent owns scrollBehavior so that the bar's collapse state is shared with whatever
 * scrolls.
 */
@Composable
fun DiscoveryToolbarPortrait(
    userProfile: StateFlow<UserProfile>,
    currentGame: StateFlow<CurrentGame>,
    searchText: StateFlow<String?>,
    gameButtonLabel: Int,
    playLabel: Int,
    scrollBehavior: TopAppBarScrollBehavior,
    showAchievements: Boolean,
    achievements: LiveData<AchievementCount>,
    onProfileClick: () -> Unit,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Kept as State objects rather than unwrapped with by, so the children get the holder itself
    // rather than a snapshot of its value.
    val currentGameState = currentGame.collectAsStateWithLifecycle()
    val searchTextState = searchText.collectAsStateWithLifecycle()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame. For example, a fraction of 0.85 gives false, 0.95 gives true, and exactly 0.9 still
    // gives false because the comparison is strict.
    val isContinueToPlayVisible by remember {
        derivedStateOf {
            scrollBehavior.state.collapsedFraction > 0.9
        }
    }
    // Density is read here and handed to ToolbarAnimatedContent, which sits inside the title slot.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Starts at half the screen height, so an 800 dp tall screen gives 400 dp. Because remember
    // has no key, later configuration changes do not reset it. It is a MutableState handed to
    // ToolbarAnimatedContent, and collapsedHeight reads its current value.
    val headerHeight = remember { mutableStateOf((configuration.screenHeightDp * 0.5).dp) }
    // The title and bottomContent slots use the same visibility flag. The header and search label
    // show while the play button hides, and the reverse, so the two sets never show together
    // except during a fade.
    CustomLargeTopAppBar(
        title = {
            AnimatedVisibility(
                visible = isContinueToPlayVisible.not(),
                enter = fadeIn(),
                exit = fadeOut(keyframes { }),
            ) {
                // Shown only while the bar is no more than 90% collapsed.
                ToolbarAnimatedContent(
                    headerHeight = headerHeight,
                    density = density,
                    gameButtonLabel = gameButtonLabel,
                    showAchievements = showAchievements,
                    achievements = achievements,
                    eventHandler = eventHandler,
                    currentGameState = currentGameState
                )
            }
        },
        navigationIcon = {},
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        scrollBehavior = scrollBehavior,
        collapsedHeight = headerHeight.value.value,
        actions = {
            ProfileIcon(
                userProfile = userProfile,
                onProfileClick = { onProfileClick() },
                modifier = ModifierUtils.withTag(
                    Modifier,
                    profileIconTag
                )
            )
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            scrolledContainerColor = applyTonalElevation(
                MaterialTheme.colorScheme,
                TokenColorResolver.resolve(Token.Color.Palette.toolbar),
                TopAppBarSmallTokens.onScrollContainerElevation
            ),
            actionIconContentColor = TokenColorResolver.resolve(Token.Color.Palette.toolbar)
        ),
        bottomContent = {
            AnimatedVisibility(
                visible = isContinueToPlayVisible.not(),
                enter = fadeIn(),
                exit = fadeOut(keyframes { }),
            ) {
                // Visible under the same condition as the title content, and hidden when the play
                // button appears.
                SearchTextLabel(searchTextState)
            }
            AnimatedVisibility(
                visible = isContinueToPlayVisible,
                enter = fadeIn(),
                exit = fadeOut(keyframes { }),
            ) {
                // Appears only once collapsedFraction passes 0.9, taking the place of the search
                // label.
                PlayButtonContent(
                    playLabel = playLabel,
                    eventHandler = eventHandler
                )
            }
        }
    )
}

@Composable
fun DiscoveryToolbarPortraitPreview() {
    // The cyan background makes the bar's own black modifier background and its bounds visible.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        // Fixed inputs: a null search text, achievements hidden, a no-op profile click, the fake
        // event handler, and an exit-until-collapsed scroll behavior whose canScroll always
        // returns true.
        DiscoveryToolbarPortrait(
            userProfile = MutableStateFlow(
                ProfileState(profile = MenuTextFactory.create(
                    style = TextStyleDefaults.DEFAULT,
                    size = false,
                    url = EventStrings.decode(978)
                ))
            ),
            currentGame = MutableStateFlow(CurrentGame(title = defaultGameTitle)),
            searchText = MutableStateFlow(null),
            gameButtonLabel = R.string.g2g_discovery_play_game_button,
            playLabel = R.string.g2g_discovery_play,
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                rememberTopAppBarState(),
                canScroll = remember { true }
            ),
            showAchievements = false,
            onProfileClick = {},
            eventHandler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black),
            achievements = liveData {
                // The liveData builder emits a single value, 2 of 10 achievements unlocked. It is
                // unused here because showAchievements is false.
                emit(
                    AchievementCount(
                        unlockedAchievements = 2,
                        totalAchievements = 10
                    )
                )
            }
        )
    }
}
