/*
 * Presents an SDK error screen. It combines the launch intent's extras with the last stored error
 * code, shows an SdkErrorFragment only for a negative status, and stores that status for the next
 * launch. The companion starts the activity in a new task with a session key, and it reads and
 * writes the stored code through MediaUtils. Fragment callbacks are forwarded to actions of the
 * base activity.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.MediaUtils
import com.netflix.mediaclient.util.NdOptionalAdapterF
import com.netflix.nfgsdk.R

class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {
    companion object {
        const val TAG = ""
        private var decodeTable: CharArray? = null
        val lastErrorCodeKey = decodeString("")

        // Decodes an obfuscated string literal.
        private fun decodeString(s: String): String {
            // Same table-and-XOR scheme as the popup's decoders, seeded with a different constant;
            // the table is built once and cached.
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                var k = 3
                for (i in 0 until 32767) {
                    k = (k + (k xor i) + 50) % 63
                    table[i] = k.toChar()
                }
                decodeTable = table
            }
            val chars = s.toCharArray()
            val decoded = CharArray(s.length)
            for (i in s.indices) {
                decoded[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }

        fun getLastErrorCodeValue(context: Context): Int {
            // Returns -2 when no code has been stored yet.
            return MediaUtils.getInt(context, lastErrorCodeKey, -2)
        }

        fun putLastErrorCodeValue(context: Context, statusCode: StatusCode): Boolean {
            return MediaUtils.putInt(context, lastErrorCodeKey, statusCode.value)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context. Any extras
         * are copied onto the intent for parseAgent to read in onCreate.
         */
        fun startSdkErrorActivity(context: Context, extras: Bundle?, netflixActivitySessionKey: String) {
            val launchIntent = Intent(context, SdkErrorActivity::class.java)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            extras?.let { launchIntent.putExtras(it) }
            NetflixActivity.addNetflixActivitySessionKey(launchIntent, netflixActivitySessionKey)
            context.startActivity(launchIntent)
        }
    }

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override val netflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lastErrorStatusCode = getLastErrorCodeValue(this)
        val args = intent.extras ?: Bundle()
        val agent = NdOptionalAdapterF.parseAgent(args, lastErrorStatusCode)
        // Only negative status values count as errors to show; for example, a value of 0 logs and
        // finishes before any layout is set.
        val needShowFrag = agent.statusCode.value < 0
        if (!needShowFrag) {
            Log.c(decodeString(""), decodeString(""))
            finish()
            return
        }
        setContentView(R.layout.sdk_error_activity)
        // commitNow adds the fragment synchronously, so it exists before onCreate returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, SdkErrorFragment.newInstance(agent), decodeString(""))
                .commitNow()
        // Saved after the fragment is in place, so the next launch passes this code to parseAgent
        // as the last error.
        putLastErrorCodeValue(this, agent.statusCode)
    }

    override val uiScreen = AppView.errorDialog

    /**
     * moveTaskToBack keeps the activity alive, so the error screen is still there when the task
     * returns to the front.
     */
    override fun onBackPressed() {
        // Move the task to the back instead of finishing.
        moveTaskToBack(true)
    }

    /**
     * These SdkErrorFragment.Listener callbacks forward the fragment's choices to actions
     * inherited from the base activity.
     */
    override fun onRetry() {
        doCheckAuth()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth()
    }

    override fun onFinish() {
        finish()
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }
}
