/*
 * Manages one lazily created popup button that opens the menu, and starts the menu for the SDK's
 * own flows. show refuses signed-out users with NOT_LOGGED_IN. hide and reset only hide the popup,
 * while clearAll also drops it so the next show builds a fresh one. A tap on the button starts the
 * menu with a session key generated from the button's class name.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.util.ResourceResolver
import com.netflix.nfgsdk.R

/**
 * The in-game Netflix button: a popup at the top right of the game's activity, for a signed-in
 * player, that opens the menu (MenuActivity); and the menu's opening for the SDK's own flows.
 */
class GameMenuButtonManager(private val sdkUILogger: SdkUICL, private val application: Application) {
    /**
     * Null until the first successful show, and again after clearAll; the one instance is reused
     * across activities.
     */
    private var button: MenuButton? = null

    /** Shows the button over [activity] ([location] is where the game asks for it; the button keeps the top right). */
    fun show(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit> {
        if (!userAgent.isUserLoggedIn) {
            // Returns the error code and name without creating the button, e.g. a game that calls
            // show before sign-in gets NOT_LOGGED_IN.
            return NetflixResult.withError(StatusCode.NOT_LOGGED_IN.value, StatusCode.NOT_LOGGED_IN.name)
        }
        (button ?: MenuButton(application).also { button = it }).show(activity)
        return NetflixResult.withData(Unit)
    }

    fun hide(activity: Activity): NetflixResult<Unit> {
        // Keeps the instance so that a later show reuses it; a hide before any show does nothing.
        button?.hide()
        return NetflixResult.withData(Unit)
    }

    /** Takes the button away: the next show makes a new one (after a sign-out or a change of locale). */
    fun clearAll() {
        button?.hide()
        button = null
    }

    /** Hides the button wherever it is shown; the game shows it again with show. */
    fun reset() {
        button?.hide()
    }

    fun openHomeMenu(activity: Activity, type: MenuSettingType, netflixActivitySessionKey: String) {
        MenuActivity.startMenuSettingsActivity(activity, type, false, netflixActivitySessionKey)
    }

    private class MenuButton(context: Context) : NetflixPopupWindow(context) {
        override fun updateContentView(context: Context) {
            contentView = NetflixImageView(context).apply {
                setImageResource(ResourceResolver.logoResource(context))
                contentDescription = context.getString(R.string.menu_button)
                setOnClickListener {
                    // Each tap generates a new session key, so every menu opened from the button
                    // is its own session.
                    MenuActivity.startMenuSettingsActivity(
                        context,
                        netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(MenuButton::class.java.simpleName)
                    )
                }
            }
        }
    }
}
