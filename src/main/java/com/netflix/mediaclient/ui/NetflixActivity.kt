/*
 * Base activity for the app's screens, tying each instance to locale setup, shared callbacks and
 * session keys. On attach it builds an override configuration carrying the user's locale and
 * installs SplitCompat. onCreate calls finish when no NetflixPlatform exists, then creates a
 * main-thread handler, registers an empty callback map in CallbackRegistry, reports creation to
 * NetflixActivityStateManager and records the launch intent's session key. Each new intent adds
 * another key, and when a finishing activity is destroyed every key is sent netflixActivityResult
 * through NetflixActivityResultHolder. Dialogs go through displayDialog, which keeps one current
 * dialog under a lock.
 */
package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.splitcompat.SplitCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.DialogUtils
import com.netflix.mediaclient.util.IntentUtils
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import callbacks.CallbackRegistry
import app.locale.ContextHelper
import render.RenderNavigationLevelSession
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Subclasses supply netflixActivityName, uiScreen and netflixActivityResult; the result is what
 * every recorded session key receives when the activity finishes.
 */
abstract class NetflixActivity : AppCompatActivity() {

    /**
     * Created in onCreate on the main looper and passed to AlertDialogFactory for service agent
     * dialogs; it is null before onCreate.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * The dialog most recently shown by displayDialog; it is dismissed when a newer one is shown
     * and again in onDestroy.
     */
    @JvmField
    var currentDialog: UpdateDialog? = null
    /**
     * Tracks the level started by startRenderNavigationLevelSession;
     * endRenderNavigationLevelSession passes its reason to this session's end.
     */
    @JvmField
    val renderSession = RenderNavigationLevelSession()
    /**
     * Guards creating, swapping and storing currentDialog inside displayDialog.
     */
    @JvmField
    val lock = Any()

    /**
     * Reported to NetflixActivityStateManager on every finish call and included in the message
     * thrown when an intent lacks a session key.
     */
    abstract val netflixActivityName : NetflixActivityStateManager.NetflixActivityName

    /**
     * Null unless a subclass overrides it.
     */
    open val origination : AppView?
        get() {
            return null
        }

    abstract val uiScreen : AppView

    public override fun attachBaseContext(newBase: Context) {
        // super must run first so that baseContext exists when the overridden
        // applyOverrideConfiguration below reads it.
        super.attachBaseContext(newBase)
        // Empty configuration that only carries the user's locale
        var configuration = Configuration()
        // Without a NetflixPlatform no UserLocaleProvider lookup is made; a warning is logged and
        // the locale stays null.
        val ctx: UserLocale? = if (NetflixPlatformProvider.getNetflixPlatform()
               != null) UserLocaleProvider.of(newBase).currentLocale() else {
          Log.warn(
              NetflixActivitySessionKeyGenerator.decodeString(""),
              NetflixActivitySessionKeyGenerator.decodeString("")
          )
          null
         }
        // Process locale
        val resolvedLocale: Locale? = ctx?.locale
        configuration = ContextHelper.applyLocale(configuration, resolvedLocale)
        // This calls the override below, which reads the user locale again and applies it on top
        // of this configuration before passing it to the framework. ContextThemeWrapper throws
        // IllegalStateException if this runs twice or after resources were first requested.
        applyOverrideConfiguration(configuration)
        try {
            // Failures are only logged, so the activity still attaches when the split install
            // throws.
            SplitCompat.install(applicationContext)
        } catch (th: Throwable) {
            Log.logException(th)
        }
    }

    /**
     * Reads the user locale from baseContext, which super.attachBaseContext has set by the time
     * attachBaseContext calls this.
     */
    override fun applyOverrideConfiguration(configuration: Configuration) {
        val configuration2: Configuration
        val context: Context = baseContext
        val c: Locale? = if (NetflixPlatformProvider.getNetflixPlatform()
                != null) {
                    val userLocale: UserLocale = UserLocaleProvider.of(context).currentLocale()
                    val locale: Locale? = userLocale.locale
                    // Skipped while counter stays above 1677
                    if (counter <= 1677) {
                        while (true) {
                            val i = counter
                            val i3 = i + 26
                            if (i3 != 21) {
                                if (i3 != 136) {
                                    continue
                                }
                            } else {
                                counter = counter + i + i
                            }
                            while (true) {
                                counter = (counter shr 36) * 75 shr 39
                                counter = counter + i + i
                            }
                        }
                    }
                    locale
                } else {
                    Log.warn(
                        NetflixActivitySessionKeyGenerator.decodeString(""),
                        NetflixActivitySessionKeyGenerator.decodeString("")
                    )
                    null
                 }
        configuration2 = ContextHelper.applyLocale(configuration, c)
        val stringBuilder = StringBuilder()
        stringBuilder.append(NetflixActivitySessionKeyGenerator.decodeString(""))
        stringBuilder.append(configuration2)
        Log.debug(
            NetflixActivitySessionKeyGenerator.decodeString(""),
            stringBuilder.toString()
        )
        // The framework receives the locale-adjusted configuration, not the one passed in.
        super.applyOverrideConfiguration(configuration2)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Without a NetflixPlatform, start the fallback intent if there is one and finish
        if (NetflixPlatformProvider.getNetflixPlatform() == null) {
            Log.warn(
                NetflixActivitySessionKeyGenerator.decodeString(""),
                NetflixActivitySessionKeyGenerator.decodeString("")
            )
            val launchIntent = IntentUtils.createLaunchIntent(this)
            if (launchIntent != null) {
                Log.debug(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
                startActivity(launchIntent)
            }
            // finish is the override below, so NetflixActivityStateManager is told of an explicit
            // finish. Nothing returns here, so the setup below still runs.
            finish()
        }
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        val registry = CallbackRegistry.instance
        // Each instance gets its own callback map; onDestroy removes that map together with its
        // entries in activeCallbacks.
        if (registry.callbacksByActivity[this] == null) {
            registry.callbacksByActivity[this] = HashMap()
        }
        NetflixActivityStateManager.onNetflixActivityCreate(this)
        val intent: Intent = getIntent()
        // Throws IllegalStateException if the launch intent carries no session key extra.
        registerSessionKey(intent)
    }

    public override fun onDestroy() {
        super.onDestroy()
        val registry = CallbackRegistry.instance
        // Removing the map and then each of its keys from activeCallbacks leaves no callback
        // registered for this destroyed instance.
        val callbacks = registry.callbacksByActivity.remove(this)
        if (callbacks != null) {
            for (callback in callbacks.keys) {
                registry.activeCallbacks.remove(callback)
            }
        }
        currentDialog?.dismiss()
        currentDialog = null

        // isFinishing is false when the activity is destroyed for a configuration change, so
        // results are sent only when the activity is going away for good.
        if (isFinishing) {
            var result = netflixActivityResult
            if (result == null) {
                Log.debug(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
                // For example, a subclass whose netflixActivityResult is null still notifies every
                // key, with EndWithMissingResult.
                result = NetflixActivityResult.EndWithMissingResult
            }
            // Every key from onCreate and onNewIntent receives the same result, in the order first
            // registered; a key sent twice is stored and notified only once.
            for (sessionKey in sessionKeys) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(NetflixActivitySessionKeyGenerator.decodeString(""))
                stringBuilder.append(sessionKey)
                stringBuilder.append(NetflixActivitySessionKeyGenerator.decodeString(""))
                stringBuilder.append(result)
                Log.debug(
                    NetflixActivitySessionKeyGenerator.decodeString(""),
                    stringBuilder.toString()
                )
                NetflixActivityResultHolder.notifyResult(sessionKey, result)
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    public override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    public override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        val stringBuilder = StringBuilder()
        stringBuilder.append(NetflixActivitySessionKeyGenerator.decodeString(""))
        stringBuilder.append(newIntent.getStringExtra(NetflixActivitySessionKeyGenerator.decodeString("")))
        Log.debug(
            NetflixActivitySessionKeyGenerator.decodeString(""),
            stringBuilder.toString()
        )
        // The new intent's key joins the earlier ones, so one finishing activity reports to
        // several keys. A missing extra throws IllegalStateException here as well.
        registerSessionKey(newIntent)
    }

    /**
     * Read only in onDestroy, and only when the activity is finishing.
     */
    abstract val netflixActivityResult : NetflixActivityResult?

    override fun finish() {
        // Every finish call, including the one in onCreate, reports netflixActivityName as an
        // explicit finish.
        super.finish()
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
    }

    open fun startRenderNavigationLevelSession() {
        renderSession.apply {
            // A level still held, or an exclusive session already open in Logger, is ended with
            // Restarted so the previous session closes before a new one starts.
            if (level != null || Logger.INSTANCE.existExclusiveSession(
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
            ) {
                Log.warn(
                    RenderNavigationLevelSession.logTag,
                    NetflixActivitySessionKeyGenerator.decodeString("")
                )
                end(RenderCompletionReason.Restarted)
            }
            // Starts with every field null and the flag false; it is stored in level before the
            // Logger session begins.
            val renderDisplayLevel = RenderNavigationLevel(null, null, null, null, null, false, null)
            level = renderDisplayLevel
            Logger.INSTANCE.startSession(renderDisplayLevel)
        }
    }

    open fun endRenderNavigationLevelSession(renderCompletionReason : RenderCompletionReason) {
        renderSession.end( renderCompletionReason)
    }

    /**
     * Returns null without showing anything for a null builder or for an activity that is
     * finishing or destroyed; otherwise it returns the dialog it showed.
     */
    fun displayDialog(it: UpdateDialog.Builder?): Dialog? {

        if (it == null || isFinishing || isDestroyed) {
            return null
        }

        synchronized(lock) {
            val dialog: UpdateDialog = it.create()
            // Only one dialog is kept: the previous one is dismissed before the new one is shown.
            currentDialog?.dismiss()

            // Keep the dialog from taking focus while it is shown
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            DialogUtils.show(dialog)
            // Copy the activity's system UI visibility to the dialog
            dialog.window!!.decorView.systemUiVisibility = window.decorView.systemUiVisibility

            // Make the dialog focusable again
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Stored so that the next call and onDestroy can dismiss it.
            currentDialog = dialog
            return dialog
        }
    }

    /**
     * This is the shortest overload and fills in the unknown-login-failure title. Each overload
     * adds one default and calls the next, ending in the seven-argument form.
     */
    fun displayServiceAgentDialog(str: String?, runnable: Runnable?, z: Boolean) {
        displayServiceAgentDialog(
            getString(R.string.error_login_failure_unknown_title),
            str,
            runnable,
            z
        )
    }

    fun displayServiceAgentDialog(
        string: String?,
        message: String?,
        runnable: Runnable?,
        z: Boolean
    ) {
        // Uses label_ok as the button text.
        displayServiceAgentDialog(string, message, getString(R.string.label_ok), runnable, z)
    }

    fun displayServiceAgentDialog(
        string: String?,
        message: String?,
        buttonMessage: String?,
        runnable: Runnable?,
        z: Boolean
    ) {
        // No second label is passed, so the one-button descriptor is chosen below.
        displayServiceAgentDialog(string, message, buttonMessage, runnable, null, null, z)
    }

    fun displayServiceAgentDialog(
        string: String?,
        message: String?,
        str: String?,
        runnable: Runnable?,
        str2: String?,
        runnable2: Runnable?,
        z: Boolean
    ) {
        // Nothing is built or shown once the activity is finishing or destroyed.
        var alertDialogDescriptor: AlertDialogDescriptor?
        if (isFinishing || isDestroyed) {
            return
        }
        // A second button appears only when its label str2 is given; runnable2 is ignored
        // otherwise.
        if (str2 != null) {
            alertDialogDescriptor = AlertDialogFactory.TwoButtonAlertDialogDescriptor(
                string, message, str, runnable,
                str2, runnable2
            )

        } else {
            alertDialogDescriptor = AlertDialogDescriptor(
                string,
                message,
                str,
                runnable
            )
        }
        val dialog = AlertDialogFactory.createDialog(
            this, handler,
            alertDialogDescriptor
        )
        // z decides whether the dialog can be cancelled.
        dialog.setCancelable(z)
        // displayDialog creates the dialog from this builder and shows it under the lock,
        // replacing any current dialog.
        displayDialog(dialog)
    }

    companion object {
        @JvmField
        var counter: Int = 1678
        /**
         * These are set by initKeys from the companion's init block; reading one before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var extraKey :String
        lateinit var resultMessage : String
        lateinit var receiverMessage : String

        /**
         * With true it first runs itself with false and then assigns again, so the three keys are
         * set twice; with false, they are set once.
         */
        fun initKeys(b: Boolean): Unit {
            if (b == true) {
                initKeys(false)
            }
            extraKey = NetflixActivitySessionKeyGenerator.decodeString("");
            receiverMessage = NetflixActivitySessionKeyGenerator.decodeString("");
            resultMessage = NetflixActivitySessionKeyGenerator.decodeString("");
        }

        /**
         * Stores the key under extraKey and returns the same intent so calls can be chained.
         */
        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String): Intent {
            intent.putExtra(extraKey, netflixActivitySessionKey)
            return intent
        }

        init {
            // Runs when the companion is first loaded; the seed is assigned before initKeys, so
            // the keys are decoded after it is in place.
            NetflixActivitySessionKeyGenerator.seed = 8019
            initKeys(false);
        }
    }

    /**
     * The NetflixActivity session keys held by the current instance.
     */
    @JvmField
    val sessionKeys = LinkedHashSet<String>()

    /**
     * Registers the session key carried by the intent. Every registered key is
     * notified of this activity's result in onDestroy().
     */
    fun registerSessionKey(registeredIntent: Intent) {
        // A missing extra throws IllegalStateException with netflixActivityName in the message, so
        // an activity started without a key fails in onCreate.
        val stringExtra = registeredIntent.getStringExtra(NetflixActivitySessionKeyGenerator.decodeString(""))
            ?: throw IllegalStateException(
                NetflixActivitySessionKeyGenerator.decodeString("") + netflixActivityName + NetflixActivitySessionKeyGenerator.decodeString(
                    ""
                )
            )
        // The LinkedHashSet keeps first-seen order and drops a repeated key.
        sessionKeys.add(stringExtra)
        Log.debug(
            NetflixActivitySessionKeyGenerator.decodeString(""),
            NetflixActivitySessionKeyGenerator.decodeString("") + stringExtra
        )
        Log.debug(
            NetflixActivitySessionKeyGenerator.decodeString(""),
            NetflixActivitySessionKeyGenerator.decodeString("") + sessionKeys
        )
    }

}
