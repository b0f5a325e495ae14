/*
 * Builds the discovery menu's Compose screen. It feeds the screen state flows the fragment owns
 * (network, profile, game name, search query) together with the data of the shared
 * MenuSettingsViewModel. The view model is taken from the activity's store, so other fragments of
 * the same activity share its profiles and game page. The game page is fetched only while its
 * state is still INITIAL. Player actions come back through handleEvent and go to MenuActionHandler
 * or to the chosen game. MenuActivity drives profile refreshes and network changes through
 * MenuActivityCallbacks.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.NetflixGames
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.MutableStateFlow
import o0.Agent2
import unnamed.NestedOptionalObjectAdapter

/**
 * The discovery menu (the DISCOVERY_* menu types): the game the menu is over, the game page's other
 * games, the profile's bottom menu.
 */
class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks, DiscoveryMenuFragmentEventHandler {
    /**
     * Assigned in onCreateView; every member that reads it, including the lazy menuActionHandler,
     * must not run before that.
     */
    private lateinit var menuSettingsViewModel: MenuSettingsViewModel
    /**
     * Reads the gameplay session id once, when the fragment object is built.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.gamePlaySessionId)
    /**
     * Lazy because the view model and the activity are only available from onCreateView on; first
     * use must come after it.
     */
    private val menuActionHandler by lazy { MenuActionHandler(menuSettingsViewModel, requireActivity() as NetflixActivity) }
    private val internetState = MutableStateFlow(InternetState.ONLINE)
    /**
     * Profile and game start with empty values until the view model's current profile and the app
     * label replace them.
     */
    private val userProfile = MutableStateFlow(UserProfile("", ""))
    private val currentGame = MutableStateFlow(CurrentGame(""))
    /**
     * Starts null; this class only hands it to the screen.
     */
    private val searchQuery = MutableStateFlow<String?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The factory is used only when the activity has no MenuSettingsViewModel yet; otherwise
        // the existing instance is returned and the new arguments are dropped.
        menuSettingsViewModel = ViewModelProvider(
            activity,
            MenuSettingsViewModelFactory(Agent2(NetflixGames.getInstance().achievementApi), NestedOptionalObjectAdapter.create(), DiscoveryClImpl())
        ).get(MenuSettingsViewModel::class.java)
        // Throws if the fragment was not built through newInstance: requireArguments fails when
        // there are no arguments, and the cast fails on a missing key.
        val type = requireArguments().getSerializable(KEY_MENU_SETTING_TYPE) as MenuSettingType
        currentGame.value = CurrentGame(activity.applicationInfo.loadLabel(activity.packageManager).toString())
        onNetworkChange()

        // A null current profile leaves the previous profile shown instead of clearing it.
        menuSettingsViewModel.profiles.observe(viewLifecycleOwner) {
            menuSettingsViewModel.currentProfile?.let { userProfile.value = it }
        }
        fetchProfilesList()
        menuSettingsViewModel.fetchAboutGameInfo(activity)
        menuSettingsViewModel.fetchAchievementCount()
        // Skips the fetch when an earlier fragment of this activity has already loaded the page or
        // started loading it, for example before recreation.
        if (menuSettingsViewModel.gamePageState.value.pageLoadingState == LoadingState.INITIAL) {
            menuSettingsViewModel.fetchGamePage()
        }

        return ComposeView(activity).apply {
            setContent {
                // Play is disabled only for DISCOVERY_PROFILE_GATE_PRE_PLAY; every other type
                // shows the game as playable.
                DiscoveryHomeLandscape(
                    internetState = internetState,
                    discoveryPageLoadingState = menuSettingsViewModel.gamePageState,
                    currentGame = currentGame,
                    searchQuery = searchQuery,
                    playGameBtnId = R.string.g2g_discovery_play_game_button,
                    isPlayable = type != MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY,
                    userProfile = userProfile,
                    achievementCount = menuSettingsViewModel.achievementCount,
                    fetchMenuAboutGame = menuSettingsViewModel.aboutGame,
                    discoveryMenuFragmentEventHandler = this@DiscoveryMenuFragment
                )
            }
        }
    }

    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        when (event) {
            // PlayGame only closes the menu, which returns to the game it was opened over.
            // OpenGame gives the chosen game the activity to open it from.
            DiscoveryMenuFragmentEventHandler.Event.PlayGame -> menuActionHandler.closeMenu()
            DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> menuActionHandler.openAchievements(menuCl)
            DiscoveryMenuFragmentEventHandler.Event.ManageGameHandle -> menuActionHandler.openGameIdentity()
            is DiscoveryMenuFragmentEventHandler.Event.OpenGame -> event.game.open(requireActivity())
        }
    }

    override fun fetchProfilesList() = menuSettingsViewModel.fetchProfilesList()

    override fun refreshProfilesList() = menuSettingsViewModel.refreshProfilesList()

    // The discovery screens show the game page's own loading.
    override fun showLoadingScreen() {}

    override fun hideLoadingScreen() {}

    /**
     * Reading menuActionHandler here builds it if needed, so onCreateView must have run first.
     */
    override fun willStartHandleCreationFlow(): Boolean = menuActionHandler.checkForceHandleCreation()

    /**
     * Called during view creation and when the activity reports a change. requireContext throws if
     * the fragment is detached.
     */
    override fun onNetworkChange() {
        internetState.value = if (NetworkUtils.isConnected(requireContext())) InternetState.ONLINE else InternetState.OFFLINE
    }

    companion object {
        private const val KEY_MENU_SETTING_TYPE = "menuSettingType"

        /**
         * Stores the type as a Serializable argument, so it is still there when the fragment is
         * recreated and onCreateView reads it back.
         */
        fun newInstance(type: MenuSettingType): DiscoveryMenuFragment =
            DiscoveryMenuFragment().apply { arguments = Bundle().apply { putSerializable(KEY_MENU_SETTING_TYPE, type) } }
    }
}
