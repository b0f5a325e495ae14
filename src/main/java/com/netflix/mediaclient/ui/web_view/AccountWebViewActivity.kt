/*
 * Builds and launches an account-settings web view screen, and decodes the strings it uses for
 * keys, messages and the JavaScript bridge name. Launching goes from startActivity to
 * createIntent, which checks the URL and stores it as both an extra and the intent data, then adds
 * the session key and starts the activity. On creation, the activity registers a bridge that lets
 * page script close it. The companion's init runs initStrings before any member reads those
 * lateinit fields, and every decode call shares one key table built on first use.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import logging.Logger2
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.StringUtils
import unnamed.EventStrings

/**
 * Shared cache of the key table; it stays null until the first decryptString call fills it, and
 * later calls reuse it.
 */
var xorKeyTable: CharArray? = null

// Decodes a string by XOR-ing each character with a lazily generated key table.
fun decryptString(obfuscatedString: String): String {
    // The table has 32767 entries, so each character position of the input reads its own entry;
    // the fill is not synchronized.
    val xorKeyTableInstance = xorKeyTable ?: CharArray(32767).also { table ->
        var key = 3
        for (index in 0 until 32767) {
            // Each key depends on the previous key and the index, and the modulo keeps every entry
            // between 0 and 62.
            key = (key + (key xor index) + 59) % 63
            table[index] = key.toChar()
        }
        xorKeyTable = table
    }

    val result = CharArray(obfuscatedString.length)

    for (i in obfuscatedString.indices) {
        // Infix xor binds looser than +, so this computes (0 + key) xor input char, because result
        // starts zero-filled.
        result[i] = (result[i].code + xorKeyTableInstance[i].code xor obfuscatedString[i].code).toChar()
    }
    return String(result)
}

class AccountWebViewActivity : ExternalLinkActivity() {
    inner class ResponseToastJSBridge {
        @JavascriptInterface
        fun exit() {
            // Checking isFinishing skips a second finish call if page script calls exit more than
            // once.
            if (!isFinishing) {
                finish()
            }
        }
    }

    override val netflixActivityResult: NetflixActivityResult
        get() =
            NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() =
            AppView.accountSettings

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(
            savedInstanceState,
        )
        // Registers the bridge after super.onCreate, which must have set up binding.webView; page
        // script reaches exit under the decoded name.
        binding.webView.addJavascriptInterface(
            ResponseToastJSBridge(),
            decryptString(
                EventStrings.getString(
                    3140,
                ),
            ),
        )
    }

    companion object : Logger2(
        decryptString(""),
    ) {
        private lateinit var urlPrefix: String
        private lateinit var urlSuffix: String
        private lateinit var invalidUrlMessage: String
        private lateinit var urlExtraKey: String
        private lateinit var sessionKeyParamName: String
        private lateinit var activityParamName: String
        private lateinit var superClassArg: String

        init {
            initStrings()
        }

        private fun createIntent(
            context: Context,
            url: String,
        ): Intent {
            // An empty URL fails first with the fixed message; a non-empty one must also pass the
            // network-scheme check on the next test.
            if (StringUtils.isEmpty(url)) {
                throw IllegalArgumentException(invalidUrlMessage)
            }
            if (!URLUtil.isNetworkUrl(url)) {
                throw IllegalArgumentException("$urlPrefix$url$urlSuffix")
            }
            return Intent(
                context,
                AccountWebViewActivity::class.java,
            ).apply {
                putExtra(
                    urlExtraKey,
                    url,
                )
                // The URL is set both as the extra and as the intent data, so it can be read
                // either way.
                data = Uri.parse(url)
            }
        }

        fun initStrings(reload: Boolean = false) {
            // With reload true, the strings are decoded twice: once by the recursive call and
            // again by the assignments below.
            if (reload) {
                initStrings()
            }

            this.activityParamName = decryptString(
                obfuscatedString = "",
            )
            this.superClassArg = decryptString(
                obfuscatedString = "",
            )
            this.urlExtraKey = decryptString(
                obfuscatedString = "",
            )
            this.urlPrefix = decryptString(
                obfuscatedString = "",
            )
            this.urlSuffix = decryptString(
                obfuscatedString = "",
            )
            this.invalidUrlMessage = decryptString(
                obfuscatedString = "",
            )
            this.sessionKeyParamName = decryptString(
                obfuscatedString = "",
            )
        }

        fun startActivity(
            activity: Activity,
            url: String,
            netflixActivitySessionKey: String,
        ) {
            createIntent(
                context = activity,
                url = url,
            ).apply outerApply@{
                // The session key is added to the same intent before launch, so the new activity
                // gets it with the URL.
                NetflixActivity.addNetflixActivitySessionKey(
                    intent = this@outerApply,
                    netflixActivitySessionKey = netflixActivitySessionKey,
                )
                activity.startActivity(this)
            }
        }
    }
}
