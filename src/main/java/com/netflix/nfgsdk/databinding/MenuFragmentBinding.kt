/*
 * Holds typed references to the menu screen's views, including nested bindings and a ComposeView,
 * and reports rootView as the ViewBinding root. It looks nothing up itself, so whoever constructs
 * it must pass in every view.
 */
package com.netflix.nfgsdk.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import e3.AboutDeviceBinding
import e3.AchievementCountBinding

/** The views of `menu_fragment` (bound by hand in MenuFragment). */
class MenuFragmentBinding(
    val rootView: View,
    val aboutDevice: AboutDeviceBinding,
    val accountSettings: NetflixTextButton,
    val achievementCountGroup: AchievementCountBinding,
    val closeButton: NetflixImageView,
    val communityGuidelinesSettings: NetflixTextButton,
    val gameDiscoveryPage: ComposeView,
    val helpSettings: NetflixTextButton,
    val manageGameHandleButton: NetflixTextButton,
    val menuContainer: View,
    val menuItemsContainer: ConstraintLayout,
    val profileView: ProfileView,
    val signOutSetting: NetflixTextButton,
    val switchProfileButton: NetflixTextButton
) : ViewBinding {
    /**
     * getRoot returns the same view as the public rootView property.
     */
    override fun getRoot(): View = rootView
}
