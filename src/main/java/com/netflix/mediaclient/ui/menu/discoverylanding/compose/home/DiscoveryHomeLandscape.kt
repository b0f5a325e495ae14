/*
 * Builds the landscape layout of a game discovery home screen in Jetpack Compose, along with two
 * preview functions that feed it fixed data. DiscoveryHomeLandscape collects the page loading
 * state and wraps a Material 3 Scaffold. The Scaffold's top bar is a toolbar and its body is
 * DiscoveryHomeContentLandscape, plus a BottomMenu shown while a local flag is true. The toolbar
 * callback sets that flag and the menu's callback clears it. DiscoveryHomeContentLandscape picks
 * one of three bodies: offline, error without data, or normal content. Tag labels and a
 * placeholder title come from decodeString, which fills a shared key table on its first call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.NdOptionalAdapterL
import com.netflix.nfgsdk.R

import profile.ProfileState
import text.MenuTextFactory
import text.TextStyleDefaults
import unnamed.StringDecoderA
import unnamed.StringDecoderB

/**
 * Only the loading state is collected here and handed down as a plain value; the other flows and
 * LiveData pass through to the children unread.
 */
@Composable
fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    discoveryPageLoadingState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    searchQuery: StateFlow<String?>,
    playGameBtnId: Int,
    isPlayable: Boolean,
    userProfile: StateFlow<UserProfile>,
    achievementCount: LiveData<AchievementCount?>,
    fetchMenuAboutGame: LiveData<MenuAboutGame>,
    discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Shadows the StateFlow parameter with its collected value. collectAsStateWithLifecycle
    // collects only while the lifecycle is at least STARTED, so the last value is kept while
    // stopped.
    val discoveryPageLoadingState by discoveryPageLoadingState.collectAsStateWithLifecycle()

    // The pinned behavior keeps the bar in place. Its nestedScrollConnection is attached to the
    // Scaffold below; without that modifier the app bar state would receive no scroll events from
    // the content.
    val scrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Starts false, so the menu stays hidden until the toolbar callback sets it. Because it uses
    // remember rather than rememberSaveable, the flag resets and the menu closes on a
    // configuration change.
    var bottomMenuVisibleState = remember { mutableStateOf(false) }
    // The caller's modifier goes on this outer Box, tagged with rootModifierLabel through
    // NdOptionalAdapterL.withTag; the Scaffold inside starts from a fresh Modifier.
    Box(modifier = NdOptionalAdapterL.withTag(modifier.fillMaxSize(), rootModifierLabel)) {
        // The transparent background and container color let whatever is behind the Box show
        // through. Horizontal padding of 0.dp adds no inset.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                DiscoveryToolbarLandscape(
                    userProfile,
                    searchQuery,
                    scrollBehavior,
                    { bottomMenuVisibleState.value = true },
                    modifier = NdOptionalAdapterL.withTag(Modifier, toolbarTagLabel)
                )
            },
            containerColor = Color.Transparent,
            content = { it ->

                // Content
                DiscoveryHomeContentLandscape(
                    internetState,
                    discoveryPageLoadingState,
                    currentGame,
                    achievementCount,
                    playGameBtnId,
                    isPlayable,
                    discoveryMenuFragmentEventHandler,
                    modifier = NdOptionalAdapterL.withTag(Modifier, contentTagLabel)
                )

                // Bottom menu
                if (bottomMenuVisibleState.value) {
                    // Emitted after the content, so when shown it draws above it. Its dismiss
                    // callback resets the flag, which drops the menu from composition on the next
                    // recomposition.
                    BottomMenu(
                        userProfile,
                        discoveryMenuFragmentEventHandler,
                        fetchMenuAboutGame,
                        { bottomMenuVisibleState.value = false },
                        modifier = NdOptionalAdapterL.withTag(Modifier, bottomMenuTagLabel)
                    )
                }
            }
        )
    }
}

/**
 * Passes InternetState.OFFLINE, so DiscoveryHomeContentLandscape takes its offline branch whatever
 * the DiscoveryViewState holds.
 */
@Composable
fun DiscoveryHomeLandscapeOfflinePreview() {
    // Wrapper
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {

        // Data
        val discoveryViewStateFlow = MutableStateFlow(DiscoveryViewState())
        // The placeholder title is produced once by decodeString when the file is initialized.
        val currentGame = MutableStateFlow(CurrentGame(placeholderGameTitle))
        val searchQuery = MutableStateFlow<String?>(null)
        // The liveData builder runs its block and emits once it gains an active observer.
        val fetchMenuAboutGame = liveData { emit(fakeMenuABoutGame) }
        val achievementCount = liveData<AchievementCount?> { emit(AchievementCount(1, 10)) }
        // Apart from the internet state, this profile text is the only difference from the online
        // preview: here it comes from StringDecoderB, there from StringDecoderA.
        val userProfile = MutableStateFlow(
            ProfileState(
                MenuTextFactory.create(
                    TextStyleDefaults.DEFAULT,
                    false,
                    StringDecoderB.decode(0x3d2),
                    1,
                    null
                )
            )
        )

        // Target
        DiscoveryHomeLandscape(
            internetState = MutableStateFlow(InternetState.OFFLINE),
            discoveryPageLoadingState = discoveryViewStateFlow,
            currentGame = currentGame,
            searchQuery = searchQuery,
            playGameBtnId = R.string.g2g_discovery_play_game_button,
            isPlayable = true,
            userProfile = userProfile,
            achievementCount = achievementCount,
            fetchMenuAboutGame = fetchMenuAboutGame,
            discoveryMenuFragmentEventHandler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * With ONLINE, the body depends on the default DiscoveryViewState. If its pageLoadingState is
 * ERROR and its data is null, the error view shows; otherwise the normal content shows.
 */
@Composable
fun DiscoveryHomeLandscapePreview() {
    // Wrapper
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {

        // Data
        val discoveryViewStateFlow = MutableStateFlow(DiscoveryViewState())
        val currentGame = MutableStateFlow(CurrentGame(placeholderGameTitle))
        val searchQuery = MutableStateFlow<String?>(null)
        val fetchMenuAboutGame = liveData { emit(fakeMenuABoutGame) }
        val achievementCount = liveData<AchievementCount?> { emit(AchievementCount(1, 10)) }
        val userProfile = MutableStateFlow(
            ProfileState(
                MenuTextFactory.create(
                    TextStyleDefaults.DEFAULT,
                    false,
                    StringDecoderA.decode(0x3d2),
                    1,
                    null
                )
            )
        )

        // Target
        DiscoveryHomeLandscape(
            internetState = MutableStateFlow(InternetState.ONLINE),
            discoveryPageLoadingState = discoveryViewStateFlow,
            currentGame = currentGame,
            searchQuery = searchQuery,
            playGameBtnId = R.string.g2g_discovery_play_game_button,
            isPlayable = true,
            userProfile = userProfile,
            achievementCount = achievementCount,
            fetchMenuAboutGame = fetchMenuAboutGame,
            discoveryMenuFragmentEventHandler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * The BoxScope receiver is what allows matchParentSize in the last branch. Checks run in order,
 * and offline beats any loading state. For example, OFFLINE with loaded data still shows the
 * offline view.
 */
@Composable
private fun BoxScope.DiscoveryHomeContentLandscape(
    internetState: StateFlow<InternetState>,
    discoveryPageLoadingState: DiscoveryViewState,
    currentGame: StateFlow<CurrentGame>,
    achievementCount: LiveData<AchievementCount?>,
    playGameBtnId: Int,
    isPlayable: Boolean,
    discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Collected at the point of use; the parent only forwards these flows.
    val internetState by internetState.collectAsStateWithLifecycle()
    val currentGame by currentGame.collectAsStateWithLifecycle()

    if (internetState == InternetState.OFFLINE) {
        EmptyDeppContentScaffold(
            modifier = modifier,
            content = {
                offlineContentLandscape(
                    playGameBtnId,
                    isPlayable,
                    achievementCount,
                    discoveryMenuFragmentEventHandler,
                    currentGame
                )
            },
            footer = {
                emptyContentFooterLandscape(
                    modifier = modifier,
                )
            },
        )
    } else if (discoveryPageLoadingState.pageLoadingState == LoadingState.ERROR
        && discoveryPageLoadingState.data == null
    ) {
        // Reached only when online with ERROR and null data. ERROR with data present falls through
        // to the normal branch, so already loaded content stays visible after a failed load.
        EmptyDeppContentScaffold(
            modifier = modifier,
            content = {
                errorContentLandscape(
                    playGameBtnId,
                    isPlayable,
                    achievementCount,
                    discoveryMenuFragmentEventHandler,
                    currentGame
                )
            },
            footer = {
                errorFooterLandscape(
                    modifier = modifier,
                )
            },
        )
    } else {
        // BoxWithConstraints exposes the available size to boxContentLandscape. matchParentSize,
        // from the BoxScope receiver, sizes it to the enclosing Box.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .padding()
                .matchParentSize()

        ) {
            // Unlike the offline and error branches, this one receives the whole
            // DiscoveryViewState as well as the current game.
            boxContentLandscape(
                playGameBtnId,
                isPlayable,
                achievementCount,
                discoveryMenuFragmentEventHandler,
                discoveryPageLoadingState,
                currentGame
            )
        }
    }
}

@JvmField
var decodeTable: CharArray? = null

/**
 * Private top-level vals are initialized once when the file's class loads. That first decodeString
 * call is what builds decodeTable if it is still null.
 */
private val rootModifierLabel = decodeString("")
private val placeholderGameTitle = decodeString("")
private val toolbarTagLabel = decodeString("")
private val contentTagLabel = decodeString("")
private val bottomMenuTagLabel = decodeString("")

// Decodes an obfuscated string literal by XOR-ing it with a generated key table.
fun decodeString(s: String): String {
    // Copies the field into a local so the rest of the function works on one reference that is
    // non-null after the check.
    var table = decodeTable
    if (table == null) {
        // The size caps usable input length, because input char i is combined with table[i].
        table = CharArray(32767)
        var seed = 3
        for (i in 0 until 32767) {
            // Each entry depends on the previous seed and the index. Seed stays non-negative and
            // small, so the sum cannot overflow, and % 63 keeps every entry in 0..62.
            seed = (seed + (seed xor i) + 90) % 63
            table[i] = seed.toChar()
        }
        // Published only after the loop, so the field never holds a partly filled table.
        decodeTable = table
    }
    // The output has exactly the input's length.
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    for (i in 0 until s.length) {
        // XOR with the same entry undoes itself, so passing a result back through decodeString
        // returns the original input.
        result[i] = (chars[i].code xor table[i].code).toChar()
    }
    return String(result)
}
