/*
 * Shows a dialog that collects a profile pin and passes it to a view model shared with the host
 * activity. onCreateView checks that each required child view exists, builds the binding, caches
 * the views, fetches the activity-scoped view model, wires listeners and focuses the input.
 * Pressing an editor action with four or more characters sends the profile id and pin through
 * selectProfile. Callers report results back through showProgress and handlePinError. Dismissing
 * the dialog hides the keyboard and calls cancelPinSelection.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.PinDialogBinding

/**
 * Upon selecting a pin-locked profile, this dialog fragment prompts the user to enter their profile pin and
 * passes it on to the [ProfilePinViewModel].
 *
 * The [ProfilePinViewModel] is scoped to the [Activity] and this Fragment receives it from the ViewModelProvider
 * corresponding to the Activity.
 */
class ProfilePinDialogFragment : AppCompatDialogFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var binding: PinDialogBinding? = null

    /**
     * These cached views let the other methods reach the layout through null-safe calls.
     */
    private var pinInput: EditText? = null
    private var progressBar: ProgressBar? = null
    private var errorIcon: ImageView? = null
    private var messageView: NetflixTextView? = null

    private var progressShowing = false
    /**
     * Read from the arguments that newInstance sets; when it is null, processUserInputPin sends
     * nothing.
     */
    private var profileId: String? = null

    /**
     * Stays null if the fragment has no activity when its view is created, and every view model
     * call is skipped.
     */
    private var viewModel: ProfilePinViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.pin_dialog, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.dialog_pin_progress_spinner
        val spinner = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
        if (spinner != null) {
            missingId = R.id.pin_forgot
            val forgot = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
            if (forgot != null) {
                missingId = R.id.pin_ic_input_error
                val iconError = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (iconError != null) {
                    missingId = R.id.pin_input
                    val input = ViewBindings.findChildViewById<EditText>(view, missingId)
                    if (input != null) {
                        missingId = R.id.pin_message
                        val message = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
                        if (message != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            binding = PinDialogBinding(view as ConstraintLayout, spinner, forgot, iconError, input, message)
                            profileId = arguments?.getString(KEY_PROFILE_ID)

                            val activity = activity as FragmentActivity?
                            activity?.apply { viewModel = ViewModelProvider(this, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java) }

                            binding?.let { pinBinding ->
                                pinInput = pinBinding.pinInput
                                progressBar = pinBinding.progressSpinner
                                errorIcon = pinBinding.iconError
                                messageView = pinBinding.pinMessage

                                pinBinding.forgotYourPin.setOnClickListener { openPinHelp() }
                                initEditTextListeners()

                                // Focus is requested here so the keyboard can appear as soon as
                                // the dialog opens.
                                focusPinInput()
                            }

                            return binding!!.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // id that failed.
        throw NullPointerException(ProfilePinViewModel.decodeString("").plus(view.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        pinInput?.run {
            // The keyboard is hidden with the input's window token, and only if it was shown
            // implicitly.
            val inputMethodManager = activity?.let { it.getSystemService(ProfilePinViewModel.decodeString("")) as? InputMethodManager }
            inputMethodManager?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        // Runs on every dismissal that reaches onDismiss, whether or not a pin was submitted.
        viewModel?.cancelPinSelection()
        super.onDismiss(dialog)
    }

    /**
     * Shows the spinner and hides the input field
     *
     * @param showProgress whether or not the loading view should show
     */
    fun showProgress(showProgress: Boolean) {
        progressShowing = showProgress
        progressBar?.visibility = if (showProgress) View.VISIBLE else View.GONE
        // The input is made INVISIBLE rather than GONE, so it keeps its space and the spinner is
        // drawn in the same area.
        pinInput?.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Handle the unsuccessful results of a pin challenge
     * Empties the input field, sets the error icon and message and focuses on the input
     *
     * @param status contains the error that occurred trying to validate a pin code
     */
    fun handlePinError(status: Status) {
        pinInput?.text?.clear()
        // Re-enables the field so the user can type another attempt.
        pinInput?.isEnabled = true
        messageView?.setText(R.string.label_pin_error)
        // This comes after clearing the text because clearing fires onTextChanged, which hides the
        // icon again.
        errorIcon?.visibility = View.VISIBLE
        showProgress(false)
        focusPinInput()
        // Logs an identity error carrying the status code's numeric value and name, the message or
        // an empty string if it is null, and the current game play session id.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    true,
                    status.message ?: "",
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }

    private fun initEditTextListeners() {
        pinInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false when there is no view or text leaves the action to default
                // handling.
                val pin = view?.text?.toString() ?: return false
                // Any action id is accepted; for example "123" is not consumed, while "1234" is
                // submitted and consumed.
                if (longEnoughToManuallySubmit(pin.length)) {
                    processUserInputPin(pin)
                    return true
                }
                return false
            }
        })
        pinInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the error icon, so it goes away as soon as the user starts typing
                // a new pin.
                showErrorIcon(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Sets only a minimum length; longer pins pass this check unchanged.
     */
    private fun longEnoughToManuallySubmit(length: Int): Boolean = length >= 4

    private fun processUserInputPin(pin: String) {
        // If either the profile id or the view model is null, the pin is dropped without feedback.
        profileId?.let { viewModel?.selectProfile(it, pin) }
    }

    private fun showErrorIcon(show: Boolean) {
        errorIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun focusPinInput() {
        pinInput?.run {
            // An input that already has focus won't fire a focus change, so the keyboard is
            // requested directly.
            if (isFocused) {
                val inputMethodManager = activity?.let { it.getSystemService(ProfilePinViewModel.decodeString("")) as? InputMethodManager }
                inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // This replaces any earlier focus listener; the listener ignores its view argument
                // and uses this input.
                onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onPinFocusChanged(this, hasFocus) }
                requestFocus()
            }
        }
    }

    private fun onPinFocusChanged(editText: EditText, hasFocus: Boolean) {
        // Waits KEY_DELAY (100 ms) before acting, and uses hasFocus as captured at the moment of
        // the change rather than checking it again.
        editText.postDelayed({ showKeyboard(hasFocus, editText) }, KEY_DELAY)
    }

    private fun showKeyboard(hasFocus: Boolean, editText: EditText) {
        if (hasFocus) {
            val inputMethodManager = activity?.let { it.getSystemService(ProfilePinViewModel.decodeString("")) as? InputMethodManager }
            inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun openPinHelp() {
        // The help address is PIN_RESET_URL with the profile id appended.
        val uri: Uri = Uri.parse("$PIN_RESET_URL$profileId")
        val intent = Intent(ProfilePinViewModel.decodeString(""), uri)
        // The intent is started only if some activity can handle it, which avoids
        // ActivityNotFoundException; nothing happens when the fragment has no activity.
        if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
            startActivity(intent)
        }
    }

    companion object {
        const val TAG = ""
        private val KEY_PROFILE_ID = ProfilePinViewModel.decodeString("")
        private val PIN_RESET_URL = ProfilePinViewModel.decodeString("")
        /**
         * The delay, in milliseconds, between a focus change and the keyboard request.
         */
        private const val KEY_DELAY = 100L

        /**
         * The profile id is stored in the arguments bundle so it is still available if the system
         * recreates the fragment.
         */
        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val fragment = ProfilePinDialogFragment()
            val args = Bundle()

            args.putString(KEY_PROFILE_ID, profileId)
            fragment.arguments = args

            return fragment
        }
    }
}
