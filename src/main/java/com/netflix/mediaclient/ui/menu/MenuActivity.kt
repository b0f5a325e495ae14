/*
 * Hosts the game menu: it reads a menu type from an intent extra, falling back to DEFAULT, and on
 * first creation puts either a DiscoveryMenuFragment or a MenuFragment into the container.
 * Navigation events from a ProfilePinViewModel drive a PIN dialog that is looked up by tag: they
 * close the menu, start identity creation, show errors or show progress. Activity results, back
 * presses and network changes go to whichever attached fragment implementing MenuActivityCallbacks
 * is found by tag. The companion's startMenuSettingsActivity builds the launch intent and, when no
 * type is given, resolves one from the session's play state.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.StringDecoder
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.nfgsdk.R
import playstate.PlayState
import unnamed.BatchKeys
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgent as UserAgentImpl

class MenuActivity : SdkBaseActivity() {
    private val activityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity
    override val netflixActivityName get() = activityName

    /**
     * Every instance reports EndUiFlow, whatever menu type it shows.
     */
    public override val netflixActivityResult: NetflixActivityResult get() {
        return NetflixActivityResult.EndUiFlow
    }

    /**
     * Reads the extra the same way onCreate does. Only the two pre-play discovery types get their
     * own views, so DISCOVERY_HOME_POST_PLAY, DEFAULT and a missing extra all map to
     * netflixGameMenu.
     */
    override val uiScreen: AppView get() {
        // From API 33 the typed getSerializableExtra is used. Older releases use the deprecated
        // untyped call with a safe cast, so an extra of another type becomes null and then
        // DEFAULT.
        val menuSettingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                MenuActivity.menuSettingTypeExtraKey,
                MenuSettingType::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(
                MenuActivity.menuSettingTypeExtraKey
            ) as? MenuSettingType
        } ?: MenuSettingType.DEFAULT

        return when (menuSettingType) {
            MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> AppView.preGameWelcomeMenu
            MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> AppView.gameDiscoveryProfileGate
            else -> AppView.netflixGameMenu
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keyed to this activity hands back the same ProfilePinViewModel after a
        // configuration change instead of making a new one.
        val profilePinViewModel =
            ViewModelProvider(this, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java)

        // Read once here so the handle-creation branch of the observer builds its session key from
        // it.
        val sessionKeyParam = MenuActivity.sessionKeyParamName
        profilePinViewModel.navigateTo.observe(this) { event ->
            when (event) {
                // Each branch finds the PIN dialog by tag and casts it safely, so a missing or
                // differently typed fragment turns the dialog step into a no-op. Close still
                // finishes the activity either way.
                ProfilePinViewModel.Event.Close -> {
                    val dialog =
                        supportFragmentManager.findFragmentByTag(GamePageState.decodeString(""))
                            ?.let { it as? ProfilePinDialogFragment }
                    dialog?.dismiss()
                    finish()
                }
                // Starts identity creation first and then dismisses the dialog; unlike Close, this
                // activity stays open underneath.
                ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                    IdentityActivity.startIdentityCreationActivity(
                        this,
                        true,
                        uiScreen,
                        NetflixActivitySessionKeyGenerator.generate(
                            sessionKeyParam
                        )
                    )
                    val dialog =
                        supportFragmentManager.findFragmentByTag(GamePageState.decodeString(""))
                            ?.let { it as? ProfilePinDialogFragment }
                    dialog?.dismiss()
                }
                is ProfilePinViewModel.Event.ShowError -> {
                    val dialog =
                        supportFragmentManager.findFragmentByTag(GamePageState.decodeString(""))
                            ?.let { it as? ProfilePinDialogFragment }
                    dialog?.handlePinError(event.status)
                }
                ProfilePinViewModel.Event.Loading -> {
                    val dialog =
                        supportFragmentManager.findFragmentByTag(GamePageState.decodeString(""))
                            ?.let { it as? ProfilePinDialogFragment }
                    dialog?.showProgress(true)
                }
                // A cancelled PIN leaves the dialog alone and asks the current menu fragment to
                // fetch the profiles again.
                ProfilePinViewModel.Event.Cancelled -> {
                    findMenuActivityCallbacks()?.fetchProfilesList()
                }
                else -> {}
            }
        }

        setContentView(R.layout.menu_activity)
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores the one already there, and replacing it again would reset its state.
        if (savedInstanceState == null) {

            val menuSettingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    MenuActivity.menuSettingTypeExtraKey,
                    MenuSettingType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(
                    MenuActivity.menuSettingTypeExtraKey
                ) as? MenuSettingType
            } ?: MenuSettingType.DEFAULT

            // The three discovery types share DiscoveryMenuFragment, which is told the type, and
            // DEFAULT gets MenuFragment. commitNow runs the transaction at once, so
            // findMenuActivityCallbacks can find the fragment as soon as onCreate returns. Any
            // other type leaves the container empty.
            when (menuSettingType) {
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY,
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY,
                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            DiscoveryMenuFragment.newInstance(menuSettingType),
                            GamePageState.decodeString("")
                        )
                        .commitNow()
                }
                MenuSettingType.DEFAULT -> {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            MenuFragment.newInstance(),
                            GamePageState.decodeString(BatchKeys.replaceTag(1920))
                        )
                        .commitNow()
                }
                else -> {}
            }
        }

        // With no platform, userStore stays null and the flag is left unset. With a platform but
        // no registered UserAgent, requireNotNull throws IllegalArgumentException.
        val userStore: UserStore? =
            NetflixPlatformProvider.netflixPlatform?.agentRegistry?.let { agentRegistry ->
                val agent = requireNotNull(agentRegistry.getAgent(UserAgent::class.java)) {
                    GamePageState.decodeString("")
                }
                (agent as UserAgentImpl).userStore
            }

        userStore?.let { it.addIdentifiableUserStore = true }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 1001, RESULT_OK refreshes the profile list and RESULT_CANCELED hides the loading
        // screen; other result codes do nothing. A child started with menuActivityRequestCode that
        // returns RESULT_OK closes this menu too.
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    findMenuActivityCallbacks()?.refreshProfilesList()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    findMenuActivityCallbacks()?.hideLoadingScreen()
                }
            }
            MenuActivity.menuActivityRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    /**
     * If the callbacks report that handle creation will start, the back press is consumed and the
     * activity stays. A false result, or no callbacks fragment, falls through to the default back
     * handling.
     */
    override fun onBackPressed() {
        if (findMenuActivityCallbacks()?.willStartHandleCreationFlow() == true) {
        } else {
            super.onBackPressed()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        findMenuActivityCallbacks()?.onNetworkChange()
    }

    /**
     * Prefers a MenuFragment under its own tag, then any fragment under the discovery tag that
     * implements the callbacks. Returns null when neither is attached, so every caller uses a safe
     * call.
     */
    fun findMenuActivityCallbacks(): MenuActivityCallbacks? {
        val menuFragment =
            supportFragmentManager.findFragmentByTag(GamePageState.decodeString(BatchKeys.lookupTag(1920)))
                ?.let { it as? MenuFragment }
        val discoveryMenuFragment = supportFragmentManager.findFragmentByTag(GamePageState.decodeString(""))
            ?.let { it as? MenuActivityCallbacks }
        return menuFragment ?: discoveryMenuFragment
    }

    companion object {
        private var menuSettingTypeExtraKey = GamePageState.decodeString("")

        /**
         * Compared in onActivityResult, where a RESULT_OK under this code finishes the menu.
         */
        private val menuActivityRequestCode = 9091

        private var sessionKeyParamName = GamePageState.decodeString("")
        private var typeErrorMessage = GamePageState.decodeString("")

        /**
         * Determines the menu type from the user agent's current play state.
         * Without a platform or a matching play state, the default menu is used.
         */
        private fun resolveCurrentMenuType(): MenuSettingType {
            val agentRegistry = NetflixPlatformProvider.netflixPlatform?.agentRegistry
            if (agentRegistry != null) {
                val agent = requireNotNull(agentRegistry.getAgent(UserAgent::class.java)) { typeErrorMessage }
                // Example: a session in POST_PLAY gives DISCOVERY_HOME_POST_PLAY; any other play
                // state gives DEFAULT.
                val playState = (agent as UserAgentImpl).sessionRepository.getSession().getPlayState()
                return when (playState) {
                    PlayState.POST_PLAY -> MenuSettingType.DISCOVERY_HOME_POST_PLAY
                    else -> MenuSettingType.DEFAULT
                }
            }
            return MenuSettingType.DEFAULT
        }

        // Starts the menu settings activity for the given [context].
        fun startMenuSettingsActivity(
            context: Context,
            menuSettingType: MenuSettingType? = null,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            val intent = Intent(context, MenuActivity::class.java)
            // An explicit type always wins. A null type is resolved from the play state at launch
            // time, not when the activity is created.
            intent.putExtra(MenuActivity.menuSettingTypeExtraKey, menuSettingType ?: resolveCurrentMenuType())
            if (newTask) {
                // Assigning replaces any flags set earlier. FLAG_ACTIVITY_NEW_TASK is what lets a
                // context that is not an Activity start this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The session key is attached to the intent before it is started, so the new activity
            // receives it with its extras.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                netflixActivitySessionKey
            )
            context.startActivity(intent)
        }
    }
}
