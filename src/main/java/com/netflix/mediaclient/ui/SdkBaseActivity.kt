/*
 * Base for SDK screens that watches connectivity, resumes an auth check after the user comes back
 * from a store page, turns failed sign-in statuses into dialogs and can end the app. Network
 * callbacks registered in onCreate are debounced by handleNetworkChanged and reach onNetworkChange
 * only when the device is offline. The flag expectingCheckAuthOnStart is set by
 * goPlayStoreAndCheckAuth or restored from saved state or intent extras, saved in
 * onSaveInstanceState and consumed once in onStart, which runs doCheckAuth on the view model's
 * scope. handleErrors maps a Status to dialog texts and buttons whose actions call the companion
 * helpers.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.util.AppConstants
import com.netflix.mediaclient.util.ErrorMessages
import com.netflix.mediaclient.util.FieldObjectAdapter
import com.netflix.mediaclient.util.IntScalarAdapter
import com.netflix.mediaclient.util.ItemAdapter
import com.netflix.mediaclient.util.NdOptionalAdapterG
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.nfgsdk.R

import repository.NetflixGamesRepository

import auth.Agent2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SdkBaseActivity : NetflixActivity() {

    /**
     * Set in onCreate; the same instance must reach unregisterNetworkCallback in onDestroy, so
     * onDestroy needs onCreate to have run.
     */
    private lateinit var networkListener: ConnectivityManager.NetworkCallback

    // false by default, use intent or saved state to set this to true
    private var expectingCheckAuthOnStart = false

    /**
     * Called by checkNetworkAndNotify only when NetworkUtils reports no connection, never on
     * reconnect; subclasses override it to react.
     */
    open fun onNetworkChange() {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before any doCheckAuth call, which launches on this view model's scope.
        viewModel = ViewModelProvider(this).get(VisibilityCounterViewModel::class.java)

        // Both callbacks only schedule the debounced check, so gaining and losing a network are
        // handled the same way.
        networkListener = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                handleNetworkChanged()
            }

            override fun onLost(network: Network) {
                handleNetworkChanged()
            }
        }
        // Matches networks with internet capability over Wi-Fi or cellular; other transports do
        // not fire these callbacks.
        val request =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        val networkService =
            getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        networkService.registerNetworkCallback(request, networkListener)

        // True when either the saved state or the launching intent carries the flag; a missing
        // bundle or key counts as false.
        expectingCheckAuthOnStart =
            (savedInstanceState != null &&
                    savedInstanceState.getBoolean(NetflixActivitySessionKeyGenerator.decodeString(""), false)) ||
                (intent.extras != null &&
                        intent.extras!!.getBoolean(NetflixActivitySessionKeyGenerator.decodeString(""), false))
    }

    override fun onStart() {
        super.onStart()
        // run the pending auth check, e.g. after a store page was opened
        if (expectingCheckAuthOnStart) {
            // Cleared before the check so it runs once per request, not on every later onStart.
            expectingCheckAuthOnStart = false
            doCheckAuth()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a pending check across recreation, for example when the activity is destroyed
        // while the store page is open; onCreate reads it back.
        outState.putBoolean(NetflixActivitySessionKeyGenerator.decodeString(""), expectingCheckAuthOnStart)
    }

    override fun onDestroy() {
        val rfId =
            getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        // Unregistered before super.onDestroy so no callback outlives the activity.
        rfId.unregisterNetworkCallback(networkListener)

        super.onDestroy()
    }

    // Debounces network changes before the connectivity check runs
    private fun handleNetworkChanged() {
        // Removing the pending task first turns a burst into one check: changes at 0 ms, 300 ms
        // and 800 ms run the check once, at 1800 ms.
        val handler = NdOptionalAdapterG.mainHandler
        handler.removeCallbacks(networkCheckTask)
        handler.postDelayed(networkCheckTask, 1000L)
    }

    fun doCheckAuth() {
        // The cast throws ClassCastException if accessApi is not an Agent2.
        DoCheckAuth(
            NetflixGames.getInstance().accessApi as Agent2, this
        ).run {
            // Runs invoke() on Dispatchers.IO inside viewModelScope, so the work leaves the main
            // thread and is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }
        }
    }

    fun goPlayStoreAndCheckAuth() {
        var intent: Intent? = null
        val packageName = packageName
        val sdkVersion = AppConstants.sdkVersion
        var marketFound = false
        // Try each store intent in turn; the first one that resolves is launched
        if (FieldObjectAdapter.isSupported()) {
            Log.info(
                NetflixActivitySessionKeyGenerator.decodeString(""),
                NetflixActivitySessionKeyGenerator.decodeString("")
            )
            // First candidate, tried only when FieldObjectAdapter reports support; the package
            // name is appended to the URI prefix.
            intent = Intent()
            intent.data = Uri.parse(NetflixActivitySessionKeyGenerator.decodeString("") + packageName)
            // A non-null result from ItemAdapter.resolve counts as a match.
            marketFound = ItemAdapter.resolve(this, intent) != null
            if (marketFound) {
                Log.info(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
            }
        }
        if (!marketFound) {
            // Second candidate, built with an explicit action, tried when the first was skipped or
            // did not resolve.
            intent =
                Intent(NetflixActivitySessionKeyGenerator.decodeString(""))
            intent.data = Uri.parse(NetflixActivitySessionKeyGenerator.decodeString("") + packageName)
            marketFound = ItemAdapter.resolve(this, intent) != null
            if (marketFound) {
                Log.info(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
            } else {
                Log.info(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
                // Last candidate, reached only when both earlier ones failed.
                intent = Intent()
                intent.data = Uri.parse(NetflixActivitySessionKeyGenerator.decodeString("") + packageName)
                marketFound = ItemAdapter.resolve(this, intent) != null
                if (marketFound) {
                    Log.info(
                        NetflixActivitySessionKeyGenerator.decodeString(""),
                        NetflixActivitySessionKeyGenerator.decodeString("")
                    )
                }
            }
        }
        if (marketFound) {
            // intent is non-null here because marketFound only turns true right after intent is
            // assigned.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.error(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
            } finally {
                // Set in finally, so onStart runs the auth check on return even if startActivity
                // threw ActivityNotFoundException.
                expectingCheckAuthOnStart = true
            }
        } else {
            Log.error(
                NetflixActivitySessionKeyGenerator.decodeString(""),
                NetflixActivitySessionKeyGenerator.decodeString("")
            )
            // When no store intent resolves, the app is shut down through killApp.
            killApp(NetflixActivitySessionKeyGenerator.decodeString(""))
        }
    }

    /**
     * Lets callers see whether an auth check is pending for the next onStart.
     */
    fun isExpectingCheckAuthOnStart(): Boolean {
        return expectingCheckAuthOnStart
    }

    fun handleErrors(status: Status?) {
        // A null status is treated as a generic failure, so there is always a status to show and
        // log.
        val s : Status = status ?: NetflixGamesRepository.GENERIC_FAILURE
        var cta1Caption = getString(R.string.label_ok)
        var cta2Caption: String? = null
        var cta1Action: Runnable? = null


        // for the scoping function below
        lateinit var t: String
        lateinit var m: String

        // The network test runs before the equality checks, so a network error gets the no-network
        // texts; every branch that does not return assigns both t and m, which the later lateinit
        // reads require.
        when {

            // Sets the texts as a side effect and yields the boolean that selects this empty
            // branch.
            IntScalarAdapter.isNetworkError(s.errorType()).let { noNetwork ->
                if (noNetwork) {
                    t = getString(R.string.error_no_network_title)
                    m = getString(R.string.error_no_network_message) + ErrorMessages.separator
                }
                noNetwork
            } -> {}

            // ignored without showing a dialog
            NetflixGamesRepository.CANCELED == s -> return

            // For example, a wrong password gets a reset-password main button that opens login
            // help and a retry caption as second button with no action passed.
            NetflixGamesRepository.INCORRECT_PASSWORD == s -> {
                t = getString(R.string.error_incorrect_password_title)
                m = getString(R.string.error_incorrect_password_message) + ErrorMessages.separator
                cta1Caption = getString(R.string.error_cta_reset_password)
                cta1Action = Runnable{ SdkBaseActivity.openLoginHelp(this) }
                cta2Caption = getString(R.string.error_cta_retry)
            }

            NetflixGamesRepository.LOGIN_THROTTLED == s -> {
                t = getString(R.string.error_login_throttling_title)
                m = getString(R.string.error_login_throttling_message) + ErrorMessages.separator
            }

            NetflixGamesRepository.NOT_ELIGIBLE == s -> {
                t = getString(R.string.error_not_eligible_games_title)
                m = getString(R.string.error_not_eligible_games_message) + ErrorMessages.separator
            }

            // ignored without showing a dialog
            NetflixGamesRepository.DISMISSED == s -> return

            NetflixGamesRepository.GAME_UPDATE_REQUIRED == s -> {
                t = getString(R.string.error_game_update_title)
                m = getString(R.string.error_game_update_message) + ErrorMessages.separator
                cta1Caption = getString(R.string.error_game_update_cta)
                // The button leads back into goPlayStoreAndCheckAuth, so a store launch also
                // queues an auth check for the next onStart.
                cta1Action = Runnable{ SdkBaseActivity.launchPlayStoreFromRetry(this)}
                cta2Caption = null
            }

            // User does not have a password: offer the login help page.
            NetflixGamesRepository.PASSWORD_REQUIRED == s -> {
                t = getString(R.string.label_password_required)
                m = getString(R.string.description_password_required) + ErrorMessages.separator
                cta1Caption = getString(R.string.error_cta_create_password)
                cta1Action = Runnable{ SdkBaseActivity.openLoginHelpFallback(this)}
                cta2Caption = getString(R.string.error_cta_try_again)
            }

            else -> {
                t = getString(R.string.error_login_failure_unknown_title)
                m = getString(R.string.error_login_failure_unknown_message) + ErrorMessages.separator
            }
        }

        // use the incoming message from the error if it is available
        var incomingMessage: String? = null
        s.run { if (hasMessage()) incomingMessage = message }
        // A non-blank status message replaces the whole default text; a message "Locked" becomes
        // "Locked" plus the separator, and the error code is appended either way.
        if (!incomingMessage.isNullOrBlank()) m = incomingMessage + ErrorMessages.separator
        // add the error code at the end
        m += getString(R.string.error_code, s.errorType().toString())

        // The second button gets a caption at most, never an action, and the last argument is
        // false in every case.
        displayServiceAgentDialog(
            t, m,
            cta1Caption, cta1Action,
            cta2Caption, null, false
        )

        // Logged after the dialog for every status that reaches here; CANCELED and DISMISSED
        // return earlier and are neither shown nor logged.
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    s.errorType().code.toString(),
                    s.errorType().name, true,
                    null, null
                ), AuthType.password
            )
        )
    }

    /**
     * Finishes this activity and runs [cleanUpAfterKill] shortly afterwards on the main handler.
     */
    fun killApp(reason: String) {
        // The logged reason is a fixed decoded prefix followed by the caller's reason.
        val killReason = StringBuilder(NetflixActivitySessionKeyGenerator.decodeString(""))
            .append(reason)
            .toString()
        Log.error(NetflixActivitySessionKeyGenerator.decodeString(""), killReason)

        // finish() comes first; cleanup is posted 200 ms later, so it runs on a later pass of the
        // handler after finish() has returned.
        finish()

        NdOptionalAdapterG.mainHandler.postDelayed({
            cleanUpAfterKill(this)
        }, 200)
    }

    companion object {
        const val TAG = ""
        const val PARAM_DO_CHECK_AUTH_ON_START = ""

        /**
         * When no activity can handle the intent, nothing happens and the user gets no feedback.
         */
        fun openLoginHelp(activity: SdkBaseActivity) {
            val intent = Intent(
                NetflixActivitySessionKeyGenerator.decodeString(""),
                LoginDialogFragment.loginHelpUrl
            )
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }

        fun launchPlayStoreFromRetry(activity: SdkBaseActivity) {
            activity.goPlayStoreAndCheckAuth()
        }

        /**
         * Builds the same intent as openLoginHelp and behaves the same way.
         */
        fun openLoginHelpFallback(activity: SdkBaseActivity) {
            val intent = Intent(
                NetflixActivitySessionKeyGenerator.decodeString(""),
                LoginDialogFragment.loginHelpUrl
            )
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }

        /**
         * Posted to the main handler by [killApp], so it runs after
         * [android.app.Activity.finish] has been called.
         */
        private fun cleanUpAfterKill(activity: SdkBaseActivity) {
            Log.error(NetflixActivitySessionKeyGenerator.decodeString(""), NetflixActivitySessionKeyGenerator.decodeString(""))

            // ItemAdapter.terminate receives the Application, not the finished activity.
            ItemAdapter.terminate(activity.application)
        }

        fun checkNetworkAndNotify(activity: SdkBaseActivity) {
            // Only the offline case is reported; regaining Wi-Fi runs this check but does not call
            // onNetworkChange.
            if (!NetworkUtils.isConnected(activity)) {
                activity.onNetworkChange()
            }
        }
    }

    /**
     * A single shared Runnable, so handleNetworkChanged can cancel the previously posted instance
     * with removeCallbacks.
     */
    private val networkCheckTask = Runnable {
        checkNetworkAndNotify(this)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VisibilityCounterViewModel

}
