/*
 * Keeps the sign-in in the private preferences file nfgsdk_user; each setter commits
 * synchronously, so the value is written when it returns, and profiles are stored as one Gson JSON
 * array.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.google.gson.Gson
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The signed-in state kept across launches: the account's token, its profiles and the selected one. */
class UserStore(context: Context) {
  private val preferences = context.getSharedPreferences("nfgsdk_user", Context.MODE_PRIVATE)

  var accountToken: String?
    get() = preferences.getString(KEY_TOKEN, null)
    set(value) {
      // Setting null removes the key, so the getter returns null again.
      preferences.edit().putString(KEY_TOKEN, value).commit()
    }

  var currentProfileGuid: String?
    get() = preferences.getString(KEY_PROFILE, null)
    set(value) {
      preferences.edit().putString(KEY_PROFILE, value).commit()
    }

  var profiles: List<UserProfile>?
    get() = preferences.getString(KEY_PROFILES, null)?.let { gson.fromJson(it, Array<UserProfile>::class.java).toList() }
    set(value) {
      preferences.edit().putString(KEY_PROFILES, value?.let { gson.toJson(it) }).commit()
    }

  /** Set once the SDK's menu opened in this run. */
  @Volatile var addIdentifiableUserStore = false

  fun clear() {
    preferences.edit().clear().commit()
  }

  companion object {
    private const val KEY_TOKEN = "accountToken"
    private const val KEY_PROFILE = "currentProfileGuid"
    private const val KEY_PROFILES = "profiles"
    private val gson = Gson()
  }
}
