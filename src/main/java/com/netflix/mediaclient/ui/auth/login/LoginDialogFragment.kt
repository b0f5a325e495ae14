/*
 * Collects the email and password and logs in through the host SdkAuthActivity's user agent. On
 * success it dismisses itself and asks the activity to list the profiles; failures go to the
 * activity's handleErrors and the form stays open.
 */
package com.netflix.mediaclient.ui.auth.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch

/** The sign-in form: the account's email and password; the sign-in screen goes on to the profiles. */
class LoginDialogFragment : DialogFragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.login_dialog, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Not cancelable, so back or a tap outside cannot leave the host with neither the form nor the
    // profiles showing.
    isCancelable = false
    // The cast requires SdkAuthActivity as the host; any other host throws here.
    val activity = requireActivity() as SdkAuthActivity
    view.findViewById<View>(R.id.login_help).setOnClickListener { SdkBaseActivity.openLoginHelp(activity) }
    view.findViewById<View>(R.id.login_sign_in).setOnClickListener {
      val email = view.findViewById<EditText>(R.id.login_email).text.toString()
      val password = view.findViewById<EditText>(R.id.login_password).text.toString()
      // Launched in the fragment's own scope, which ends when the fragment is destroyed.
      lifecycleScope.launch {
        val status = activity.userAgent.login(email, password)
        if (status.isSucceeded()) {
          dismiss()
          activity.showProfiles()
        } else {
          activity.handleErrors(status)
        }
      }
    }
  }

  companion object {
    const val TAG = "login"
    val loginHelpUrl: Uri = Uri.parse("https://help.netflix.com/")
  }
}
