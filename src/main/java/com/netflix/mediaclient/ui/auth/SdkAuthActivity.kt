/*
 * onCreate shows the profiles directly for a signed-in user; otherwise it shows the login dialog,
 * which calls showProfiles after a successful login. Choosing a profile calls the user agent's
 * selectProfile in the lifecycle scope and finishes on success, while failures go to the base
 * class's handleErrors. Both companion starters build the same NEW_TASK intent carrying the
 * session key.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/**
 * The sign-in screen: the sign-in form, then the account's profiles to pick from (a PIN for a locked
 * one); for a signed-in account (the profile gate) only the profiles. It closes once a profile is selected.
 */
class SdkAuthActivity : SdkBaseActivity() {
  override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

  override val netflixActivityResult = NetflixActivityResult.EndUiFlow

  override val uiScreen = AppView.login

  /**
   * Looked up again on every access; the !! throws if the platform is not yet available.
   */
  val userAgent: UserAgent
    get() = NetflixPlatformProvider.getNetflixPlatform()!!.agentRegistry.findAgent(UserAgent::class.java) as UserAgent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.sdk_auth_activity)
    // After recreation savedInstanceState is non-null and the fragment manager restores the dialog
    // itself, so showing it again would stack a second copy.
    if (userAgent.isUserLoggedIn) showProfiles()
    else if (savedInstanceState == null) LoginDialogFragment().show(supportFragmentManager, LoginDialogFragment.TAG)
  }

  /** Lists the account's profiles; a locked one asks for its PIN first. */
  fun showProfiles() {
    val pinInput = findViewById<EditText>(R.id.pin_input)
    val profiles = findViewById<LinearLayout>(R.id.profiles)
    // Cleared first so that a second call does not duplicate the buttons.
    profiles.removeAllViews()
    userAgent.allProfiles.orEmpty().forEach { profile ->
      profiles.addView(Button(this).apply {
        text = profile.profileName
        setOnClickListener {
          // A tap on a PIN-locked profile with no PIN typed only reveals the PIN field; once text
          // is there, the tap selects the profile with it.
          if (profile.isProfilePinLocked && pinInput.text.isEmpty()) pinInput.visibility = View.VISIBLE
          else selectProfile(profile, pinInput.text.toString())
        }
      })
    }
    findViewById<View>(R.id.profile_gate).visibility = View.VISIBLE
  }

  private fun selectProfile(profile: UserProfile, pin: String) {
    lifecycleScope.launch {
      // An empty PIN is sent as null, e.g. an unlocked profile tapped with the field blank.
      val status = userAgent.selectProfile(profile.profileGuid, pin.ifEmpty { null })
      if (status.isSucceeded()) finish() else handleErrors(status)
    }
  }

  companion object {
    fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
      context.startActivity(intent(context, netflixActivitySessionKey))
    }

    fun startSdkAuthActivityForProfileGate(context: Context, reason: ProfileGateReason, netflixActivitySessionKey: String) {
      context.startActivity(intent(context, netflixActivitySessionKey))
    }

    private fun intent(context: Context, netflixActivitySessionKey: String): Intent {
      val intent = Intent(context, SdkAuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      return NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
    }
  }
}
