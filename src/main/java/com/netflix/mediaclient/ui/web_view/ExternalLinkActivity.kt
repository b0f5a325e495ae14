/*
 * Shows the page named by the starting intent's data URL in a web view. The activity is abstract,
 * so what gets launched is a concrete subclass.
 */
package com.netflix.mediaclient.ui.web_view

import android.os.Bundle
import android.webkit.WebViewClient
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.nfgsdk.databinding.ExternalLinkActivityBinding

/** A web page of the SDK's (the intent's URL), opened in a web view with JavaScript on. */
abstract class ExternalLinkActivity : NetflixActivity() {
  lateinit var binding: ExternalLinkActivityBinding

  override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ExternalLinkActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.webView.settings.javaScriptEnabled = true
    // A plain WebViewClient keeps link navigation inside this web view instead of handing it to an
    // outside browser.
    binding.webView.webViewClient = WebViewClient()
    // With no data string nothing is loaded, and the web view stays blank.
    intent.dataString?.let { binding.webView.loadUrl(it) }
  }
}
