/*
 * Builds the in-game menu screen: it inflates the layout, binds each required child view (throwing
 * with the view's resource name when one is missing), and wires clicks to a MenuActionHandler.
 * State lives in a MenuSettingsViewModel scoped to the host activity, so onCreateView must obtain
 * it before setupProfile, the handler and the other setup steps read it. LiveData from that view
 * model drives the profile, device-info and achievement-count views, and a ComposeView hosts the
 * game discovery content. The host activity reaches the fragment through MenuActivityCallbacks to
 * toggle the loading overlay, refresh profiles and react to connectivity changes.
 */
package com.netflix.mediaclient.ui.menu

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.ResourceResolver
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.MenuFragmentBinding
import e3.AboutDeviceBinding
import e3.AchievementCountBinding
import h0.AccessibilityFlags
import app.locale.LocalizedContext
import app.agent.AchievementsAgent
import o0.Agent2
import logging.Logger2
import unnamed.NestedOptionalObjectAdapter

/**
 * Implements MenuActivityCallbacks so the host activity can toggle the loading overlay, refresh
 * profiles, react to network changes and ask whether a handle creation flow will start.
 */
class MenuFragment : NetflixFragment(), MenuActivityCallbacks {

    /**
     * Resolved lazily on first read, which happens when the view model factory is built in
     * onCreateView. The agent is first looked up in the registry's map by key, then found by
     * class; if neither lookup finds one, the wrapper is still built around a null service.
     */
    private val achievementsRepo: AchievementsRepo by lazy {
        val agent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agents?.get(GamePageState.decodeString("")) as? AchievementsAgent
            ?: NetflixPlatformProvider.netflixPlatform?.agentRegistry?.findAgent(AchievementsAgent::class.java)
        val achievementsAgent = agent as? AchievementsAgent
        Agent2(achievementsAgent?.achievementsService)
    }
    /**
     * Handed to the view model factory together with achievementsRepo and discoveryCl;
     * ViewModelProvider calls the factory only when the activity holds no MenuSettingsViewModel
     * yet.
     */
    private val ui = NestedOptionalObjectAdapter.create()
    /**
     * Built with the play session id when the fragment is constructed, then passed to the handler
     * both for event observation and when opening achievements.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.gamePlaySessionId)
    private val discoveryCl = DiscoveryClImpl()
    private lateinit var binding: MenuFragmentBinding
    /**
     * requireActivity throws when the fragment is detached, so the first read must happen while
     * attached; the avatar loader and the discovery content share this instance.
     */
    private val imageRepository by lazy {
        ImageRepository.create(requireActivity())
    }
    /**
     * Assigned only in onCreateView, and only when an activity is present; as a lateinit, any read
     * before that throws.
     */
    lateinit var menuSettingsViewModel: MenuSettingsViewModel
    private var progressBar: ProgressBar? = null
    /**
     * Set by onPause and not cleared here, so after the first pause every onResume refetches
     * profiles.
     */
    private var paused = false

    /**
     * Lazy so it is built after menuSettingsViewModel is assigned; its first read is the observe
     * call in onCreateView, and a read before the assignment would hit the uninitialized view
     * model.
     */
    internal val menuActionHandler by lazy {
        MenuActionHandler(menuSettingsViewModel, requireActivity() as NetflixActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the returned view is what the fragment manager adds to
        // container.
        val rootView = inflater.inflate(R.layout.menu_fragment, container, false)

        // Bind the layout's views; a missing required view fails with its resource name.
        val aboutDeviceView = ViewBindings.findChildViewById<View>(rootView, R.id.aboutDevice)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.aboutDevice)
            )
        val deviceEsn = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.deviceEsn)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + aboutDeviceView.resources.getResourceName(R.id.deviceEsn)
            )
        val gameAppBuildVersion =
            ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.game_app_build_version)
                ?: throw NullPointerException(
                    GamePageState.decodeString("") +
                        aboutDeviceView.resources.getResourceName(R.id.game_app_build_version)
                )
        val gameAppVersion = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.gameAppVersion)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + aboutDeviceView.resources.getResourceName(R.id.gameAppVersion)
            )
        val ngpUserVer = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.ngpUserVer)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + aboutDeviceView.resources.getResourceName(R.id.ngpUserVer)
            )
        // The device fields are searched inside aboutDeviceView rather than the root, and that
        // view must be a ConstraintLayout for this cast to succeed.
        val aboutDevice = AboutDeviceBinding(
            aboutDeviceView as ConstraintLayout,
            deviceEsn,
            gameAppBuildVersion,
            gameAppVersion,
            ngpUserVer
        )
        val accountSettings = ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.account_settings)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.account_settings)
            )
        val achievementCountGroupView = ViewBindings.findChildViewById<View>(rootView, R.id.achievement_count_group)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.achievement_count_group)
            )
        val achievementCount =
            ViewBindings.findChildViewById<NetflixTextView>(achievementCountGroupView, R.id.achievement_count)
                ?: throw NullPointerException(
                    GamePageState.decodeString("") +
                        achievementCountGroupView.resources.getResourceName(R.id.achievement_count)
                )
        // The same card is passed as both the binding root and its group view; setupAchievement
        // makes that group clickable.
        val achievementCountCard = achievementCountGroupView as MaterialCardView
        val achievementCountGroup = AchievementCountBinding(achievementCountCard, achievementCount, achievementCountCard)
        ViewBindings.findChildViewById<Guideline>(rootView, R.id.centerGuideline)
        val closeButton = ViewBindings.findChildViewById<NetflixImageView>(rootView, R.id.closeButton)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.closeButton)
            )
        val communityGuidelinesSettings =
            ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.community_guidelines_settings)
                ?: throw NullPointerException(
                    GamePageState.decodeString("") +
                        rootView.resources.getResourceName(R.id.community_guidelines_settings)
                )
        val gameDiscoveryPage = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.game_discovery_page)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.game_discovery_page)
            )
        val helpSettings = ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.help_settings)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.help_settings)
            )
        val manageGameHandleButton =
            ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.manage_game_handle_button)
                ?: throw NullPointerException(
                    GamePageState.decodeString("") +
                        rootView.resources.getResourceName(R.id.manage_game_handle_button)
                )
        val menuItemsContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.menu_items_container)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.menu_items_container)
            )
        // Checked only for presence; the found view is not kept.
        ViewBindings.findChildViewById<NetflixImageView>(rootView, R.id.netflix_logo)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.netflix_logo)
            )
        val profileView = ViewBindings.findChildViewById<ProfileView>(rootView, R.id.profile_view)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.profile_view)
            )
        ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.scrollView)
        val signOutSetting = ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.signOutSetting)
            ?: throw NullPointerException(
                GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.signOutSetting)
            )
        val switchProfileButton =
            ViewBindings.findChildViewById<NetflixTextButton>(rootView, R.id.switch_profile_button)
                ?: throw NullPointerException(
                    GamePageState.decodeString("") + rootView.resources.getResourceName(R.id.switch_profile_button)
                )
        // The root view fills two constructor slots; the binding's rootView is what onCreateView
        // returns.
        binding = MenuFragmentBinding(
            rootView,
            aboutDevice,
            accountSettings,
            achievementCountGroup,
            closeButton,
            communityGuidelinesSettings,
            gameDiscoveryPage,
            helpSettings,
            manageGameHandleButton,
            rootView,
            menuItemsContainer,
            profileView,
            signOutSetting,
            switchProfileButton
        )
        // Looked up outside the binding and nullable, so showLoadingScreen and hideLoadingScreen
        // reach it through a safe call.
        progressBar = rootView.findViewById(R.id.loading_view)

        // Get view model from activity to share it across multi fragments
        activity?.let { activity ->
            menuSettingsViewModel =
                ViewModelProvider(
                    activity,
                    MenuSettingsViewModelFactory(achievementsRepo, ui, discoveryCl)
                ).get(MenuSettingsViewModel::class.java)
        }
        // From here on the order matters: setupProfile and the handler read menuSettingsViewModel,
        // which is set only when an activity was present above.
        setupProfile()
        // The show and hide methods are passed as callbacks, so events the handler observes can
        // dim the menu while an action runs and restore it afterwards.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            { showLoadingScreen() },
            { hideLoadingScreen() }
        )

        setupCloseButton()
        binding.manageGameHandleButton.setOnClickListener {
            menuActionHandler.openGameIdentity()
        }
        binding.communityGuidelinesSettings.setOnClickListener {
            menuActionHandler.openCommunityGuidelines()
        }
        binding.accountSettings.setOnClickListener {
            menuActionHandler.openAccountSetting(this)
        }

        binding.helpSettings.setOnClickListener {
            menuActionHandler.openHelp()
        }

        binding.signOutSetting.setOnClickListener {
            menuActionHandler.openSignOut()
        }
        setupAboutDevice()
        setupAchievement()

        (binding.menuItemsContainer as ViewGroup).run {
            // LayoutTransition leaves CHANGING off by default; enabling it animates children whose
            // bounds change because a sibling's layout changed.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        setupGameToGameDiscovery()

        // The view model outlives this view, so when the view is recreated the page is fetched
        // only while its loading state is still INITIAL, not again once loading has started or
        // finished.
        val pageState = menuSettingsViewModel.gamePageState.value
        if (pageState.pageLoadingState == LoadingState.INITIAL) {
            menuSettingsViewModel.fetchGamePage()
        }

        // Sets the initial state only, and onNetworkChange applies the same rule later: while
        // offline, sign-out and profile switching are disabled.
        val isConnected = NetworkUtils.isConnected(requireActivity())
        binding.signOutSetting.isEnabled = isConnected
        binding.switchProfileButton.isEnabled = isConnected

        return binding.rootView
    }

    private fun setupAboutDevice() {
        // The fetch starts before the observer is attached; LiveData hands a new observer its
        // latest value, so a result that arrives first is still shown.
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        val aboutGame = menuSettingsViewModel.aboutGame
        aboutGame.observe(viewLifecycleOwner) { info ->
            with(binding.aboutDevice) {
                deviceEsn.text = info.esn // Device ESN
                gameAppVersion.text = info.gameAppVersion // The app version of NGP
                ngpUserVer.text = info.ngpUserAgentName // The user-agent version of NGP
            }
        }

        // A long press reveals the hidden device and build details.
        binding.aboutDevice.ngpUserVer.setOnLongClickListener {
            binding.aboutDevice.gameAppVersion.visibility = View.VISIBLE
            binding.aboutDevice.gameAppBuildVersion.visibility = View.VISIBLE
            binding.aboutDevice.deviceEsn.visibility = View.VISIBLE
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    private fun setupAchievement() {
        // When AccessibilityFlags.isEnabled is false, the card gets no role, click handler or
        // count text, and no count is fetched.
        if (!AccessibilityFlags.isEnabled) {
            return
        }

        AccessibilityUtils.setAccessibilityRoleDescription(
            binding.achievementCountGroup.achievementCountGroup,
            AccessibilityUtils.RoleDescription.BUTTON
        )
        binding.achievementCountGroup.achievementCountGroup.setOnClickListener {
            menuActionHandler.openAchievements(menuCl)
        }
        binding.achievementCountGroup.run {
            // distinctUntilChanged drops repeated values, so if a refetch emits 12 and then 12
            // again, the text is set only once.
            val achievementCountLiveData = menuSettingsViewModel.achievementCount.distinctUntilChanged()
            achievementCountLiveData.observe(viewLifecycleOwner) { count ->
                achievementCount.text = count.toString()
            }
        }
        // Fetched after the observer is registered, so the first result reaches it.
        menuSettingsViewModel.fetchAchievementCount()
    }

    private fun setupCloseButton() {
        // Show the current logo on the close button.
        activity?.let {
            val logoRes = ResourceResolver.logoResource(it)
            binding.closeButton.setImageResource(logoRes)
        }

        binding.closeButton.setOnClickListener {
            menuActionHandler.closeMenu()
        }
    }

    private fun setupGameToGameDiscovery() {
        binding.gameDiscoveryPage.setContent {
            GameToGameDiscovery(menuSettingsViewModel, imageRepository)
        }
    }

    private fun setupProfile() {
        // Tied to the view lifecycle, so a recreated view registers a fresh observer and the old
        // one is removed when its view is destroyed.
        menuSettingsViewModel.profiles.observe(viewLifecycleOwner) { list ->
            onProfileListReceived(list)
        }
        // fetch profiles
        fetchProfilesList()
        // A direct fetch and an asynchronous refresh are both requested; any list they post
        // arrives through the observer above.
        refreshProfilesListAsync()
        binding.switchProfileButton.setOnClickListener {
            menuActionHandler.openProfileSelector()
        }
    }

    private fun onProfileListReceived(profiles: List<UserProfile>?) {
        // A null list skips all rendering but still falls through to hideLoadingScreen at the end.
        if (profiles != null) {
            val context = binding.rootView.context
            val localizedResources = LocalizedContext.wrap(context).resources
            // Rendering reads the view model's currentProfile, not the received list; when it is
            // null, none of the profile views change.
            menuSettingsViewModel.currentProfile?.let { currentProfile ->
                val profileView = binding.profileView
                profileView.avatar.showImage(
                    currentProfile.avatarUrl,
                    imageRepositoryProvider = { imageRepository }
                )
                val fullHandle = currentProfile.fullHandle
                // A non-empty handle is shown with the controller icon and its row made visible; a
                // null or empty handle shows the hint text with the edit icon instead.
                if (!fullHandle.isNullOrEmpty()) {
                    profileView.contentDescription = localizedResources.getString(
                        R.string.accessibility_select_profile_with_handle_formatter,
                        currentProfile.profileName,
                        currentProfile.fullHandle
                    )
                    profileView.profileHandle.text = currentProfile.fullHandle
                    profileView.profileHandleIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(profileView.resources, R.drawable.ic_icon_game_controller, null)
                    )
                    profileView.profileHandleContainer.visibility = View.VISIBLE
                } else {
                    profileView.contentDescription = localizedResources.getString(
                        R.string.accessibility_select_profile_formatter,
                        currentProfile.profileName
                    )
                    profileView.profileHandle.text = getText(R.string.game_handle_hint)
                    profileView.profileHandleIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(profileView.resources, R.drawable.ic_icon_edit, null)
                    )
                    val handleConfiguration = currentProfile.handleConfiguration
                    // Without a handle, the row shows only when a configuration exists and marks
                    // the handle as required; a null configuration or isHandleRequired false hides
                    // it.
                    profileView.profileHandleContainer.visibility =
                        if (handleConfiguration != null && handleConfiguration.isHandleRequired) View.VISIBLE else View.GONE
                }
                profileView.profileName.text = currentProfile.profileName
                // The name is already part of the profile view's contentDescription, so hiding it
                // from accessibility keeps screen readers from reading it twice.
                profileView.profileName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                profileView.pinLock.visibility = if (currentProfile.isProfilePinLocked) View.VISIBLE else View.GONE
                // The button's text offers to manage an existing handle or create a new one, using
                // the same emptiness test as the branch above.
                binding.manageGameHandleButton.text = getText(
                    if (!currentProfile.fullHandle.isNullOrEmpty()) {
                        R.string.menu_manage_game_handle_button
                    } else {
                        R.string.menu_create_game_handle_button
                    }
                )
            }
        }
        // Runs on every delivery, null list or not, so a loading overlay shown for a profile
        // action clears once profiles arrive.
        hideLoadingScreen()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips this because paused is still false; onCreateView's
        // setupProfile has already fetched the list.
        if (paused) {
            fetchProfilesList()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun willStartHandleCreationFlow(): Boolean {
        // The answer comes entirely from the handler's checkForceHandleCreation.
        return menuActionHandler.checkForceHandleCreation()
    }

    override fun showLoadingScreen() {
        with(binding.menuContainer) {
            // Dims the container to 40% opacity and disables it while work runs; hideLoadingScreen
            // restores 1.0 opacity and enables it again.
            alpha = 0.4f
            isEnabled = false
        }
        progressBar?.run {
            visibility = View.VISIBLE
        }
    }

    override fun hideLoadingScreen() {
        with(binding.menuContainer) {
            alpha = 1.0f
            isEnabled = true
        }
        progressBar?.run {
            visibility = View.GONE
        }
    }

    /**
     * Forwards to the view model; setupProfile calls it once each time the view is created.
     */
    fun refreshProfilesListAsync() {
        menuSettingsViewModel.refreshProfilesListAsync()
    }

    override fun fetchProfilesList() {
        menuSettingsViewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    override fun onNetworkChange() {
        // Reapplies the connectivity rule from onCreateView; binding is lateinit, so this must not
        // run before the view has been created.
        val isConnected = NetworkUtils.isConnected(requireActivity())
        binding.signOutSetting.isEnabled = isConnected
        binding.switchProfileButton.isEnabled = isConnected
    }

    /**
     * The companion doubles as a Logger2 whose tag comes from GamePageState.decodeString when the
     * class loads.
     */
    companion object : Logger2(GamePageState.decodeString("")) {
        const val TAG = ""

        /**
         * Takes no arguments and sets no Bundle; all state comes from the activity-scoped view
         * model.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }
}
