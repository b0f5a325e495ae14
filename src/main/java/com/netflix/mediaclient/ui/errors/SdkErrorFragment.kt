/*
 * Builds the error screen from the status code that newInstance stores in its arguments. The code
 * picks a title and message pair and which two buttons appear, and each button calls the host
 * activity's Listener. Only the integer code is kept in the arguments, so the fragment can rebuild
 * itself after recreation.
 */
package com.netflix.mediaclient.ui.errors

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.nfgsdk.R

/** The error screen's content: what went wrong and what the player can do (retry, update, close, quit). */
class SdkErrorFragment : Fragment(R.layout.sdk_error_fragment) {
  /** What the player chose; the hosting activity does it. */
  interface Listener {
    fun onRetry()

    fun onGoPlayStoreAndRetry()

    fun onFinish()

    fun onKillApp(reason: String)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Maps the stored integer back to its StatusCode; first throws if no entry has that value.
    val statusCode = StatusCode.entries.first { it.value == requireArguments().getInt(ARG_CODE) }
    val listener = requireActivity() as Listener
    // Codes without their own text share the unknown-failure title and message.
    val (title, message) = when (statusCode) {
      StatusCode.NETWORK_ERROR -> R.string.error_no_network_title to R.string.error_no_network_message
      StatusCode.APP_UPDATE_REQUIRED -> R.string.error_game_update_title to R.string.error_game_update_message
      StatusCode.NOT_ELIGIBLE -> R.string.error_not_eligible_games_title to R.string.error_not_eligible_games_message
      else -> R.string.error_login_failure_unknown_title to R.string.error_login_failure_unknown_message
    }
    view.findViewById<TextView>(R.id.error_title).setText(title)
    // The message ends with the code's name, e.g. NETWORK_ERROR, after the shared separator.
    view.findViewById<TextView>(R.id.error_message).text =
      getString(message) + ErrorMessages.separator + getString(R.string.error_code, statusCode.name)
    val primary = view.findViewById<Button>(R.id.error_primary)
    val secondary = view.findViewById<Button>(R.id.error_secondary)
    // An update-required error offers the store and quitting, and passes the code's name as the
    // quit reason. Every other code offers retry and OK.
    if (statusCode == StatusCode.APP_UPDATE_REQUIRED) {
      primary.setText(R.string.error_game_update_cta)
      primary.setOnClickListener { listener.onGoPlayStoreAndRetry() }
      secondary.setText(R.string.error_cta_quit)
      secondary.setOnClickListener { listener.onKillApp(statusCode.name) }
    } else {
      primary.setText(R.string.error_cta_retry)
      primary.setOnClickListener { listener.onRetry() }
      secondary.setText(R.string.label_ok)
      secondary.setOnClickListener { listener.onFinish() }
    }
  }

  companion object {
    private const val ARG_CODE = "statusCode"

    fun newInstance(status: Status) = SdkErrorFragment().apply {
      arguments = Bundle().apply { putInt(ARG_CODE, status.getStatusCode().value) }
    }
  }
}
