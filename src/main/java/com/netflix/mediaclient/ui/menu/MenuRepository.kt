/*
 * Declares what the menu needs from the SDK's platform. Most calls answer through a callback
 * rather than a return value; the three version getters return directly, and createAutoLoginToken
 * suspends.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import app.graphql.session.FetchResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** What the menu asks of the SDK's platform: the profiles, sign-out, the device's and the game's values. */
interface MenuRepository {
    fun refreshProfiles(onResponse: (status: Status) -> Unit)

    /**
     * The profile list may hold nulls; MenuSettingsViewModel drops them before posting the list.
     */
    fun getProfilesList(onResponse: (status: Status, profileList: List<UserProfile?>, currentProfile: UserProfile?) -> Unit)

    fun getEsn(onResponse: (esn: String) -> Unit)

    fun getGameAppVersion(context: Context): String

    fun getGameAppBuildVersion(context: Context): String

    fun getNgpUserVersion(): String

    fun logout(onResponse: (status: Status, ProfileName: String) -> Unit)

    suspend fun createAutoLoginToken(): FetchResult

    fun selectProfile(profileGuid: String?, pin: String, onResponse: (status: Status, profile: UserProfile) -> Unit)

    /**
     * MenuSettingsViewModel calls this from onCleared, when the view model is cleared.
     */
    fun clear()
}
