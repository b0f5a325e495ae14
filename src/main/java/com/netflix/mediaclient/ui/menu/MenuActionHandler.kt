/*
 * Carries out the menu's row actions for its NetflixActivity. It reacts to the view model's
 * events, opens profile choice, handle editing and web pages, and signs out. Every screen it
 * starts gets a new session key generated from this class's name.
 */
package com.netflix.mediaclient.ui.menu

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/** What the menu's rows do. */
class MenuActionHandler(
    private val menuSettingsViewModel: MenuSettingsViewModel,
    private val activity: NetflixActivity
) {
    fun observeMenuSettingsViewModelEvents(
        owner: LifecycleOwner,
        menuCl: MenuCL,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        // LiveData delivers events only while owner is at least started. A sign-out hides the
        // loading state and closes the menu; an error hides it and logs the status.
        menuSettingsViewModel.events.observe(owner) { event ->
            when (event) {
                MenuSettingsViewModel.Event.Loading -> showLoading()
                MenuSettingsViewModel.Event.SignedOut -> {
                    hideLoading()
                    closeMenu()
                }
                is MenuSettingsViewModel.Event.Error -> {
                    hideLoading()
                    menuCl.logError(event.status)
                }
            }
        }
    }

    /** Lists the account's profiles; a locked one asks for its PIN first. */
    fun openProfileSelector() {
        // Reads the profiles already loaded; a list that is empty or not yet loaded gives a dialog
        // with no items.
        val profiles = menuSettingsViewModel.profiles.value.orEmpty()
        AlertDialog.Builder(activity)
            .setItems(profiles.map { it.profileName }.toTypedArray()) { _, which ->
                val profile = profiles[which]
                if (profile.isProfilePinLocked) {
                    ProfilePinDialogFragment.newInstance(profile.profileGuid)
                        .show(activity.supportFragmentManager, ProfilePinDialogFragment.TAG)
                } else {
                    // An unlocked profile is selected at once with an empty PIN through a PIN view
                    // model scoped to the activity, so no dialog appears.
                    ViewModelProvider(activity, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java)
                        .selectProfile(profile.profileGuid, "")
                }
            }
            .show()
    }

    fun openGameIdentity() {
        IdentityActivity.startIdentityCreationActivity(activity, false, activity.uiScreen, sessionKey())
    }

    /** The handle creation a profile that needs a handle can't leave; true when it was started. */
    fun checkForceHandleCreation(): Boolean {
        val profile = menuSettingsViewModel.currentProfile ?: return false
        // Forces creation only when the profile requires a handle and has none. For example, a
        // required handle with an empty fullHandle starts the screen, while a missing handle
        // configuration never does.
        if (profile.handleConfiguration?.isHandleRequired != true || !profile.fullHandle.isNullOrEmpty()) return false
        IdentityActivity.startIdentityCreationActivity(activity, true, activity.uiScreen, sessionKey())
        return true
    }

    /** The account page, signed in with a token from the server when it gives one. */
    fun openAccountSetting(fragment: Fragment) {
        // Uses the fragment's view lifecycle, so the token request is cancelled when its view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val token = menuSettingsViewModel.createAutoLoginToken()
            val url = activity.getString(R.string.menu_account_settings_url)
            // The token is added as the only query parameter, e.g. url?nftoken=abc.
            openWebPage(if (token == null) url else "$url?$AUTO_LOGIN_TOKEN_PARAM=$token")
        }
    }

    fun openCommunityGuidelines() = openWebPage(activity.getString(R.string.menu_community_guidelines_url))

    fun openHelp() = openWebPage(activity.getString(R.string.menu_help_url))

    fun openSignOut() = menuSettingsViewModel.signOut()

    fun openAchievements(menuCl: MenuCL) {
        NetflixGames.getInstance().achievementApi?.showAchievementsPanel()
    }

    fun closeMenu() = activity.finish()

    private fun openWebPage(url: String) = AccountWebViewActivity.startActivity(activity, url, sessionKey())

    /**
     * A new key on each call, so each screen started from the menu has its own session.
     */
    private fun sessionKey() = NetflixActivitySessionKeyGenerator.generate(MenuActionHandler::class.java.simpleName)

    companion object {
        private const val AUTO_LOGIN_TOKEN_PARAM = "nftoken"
    }
}
