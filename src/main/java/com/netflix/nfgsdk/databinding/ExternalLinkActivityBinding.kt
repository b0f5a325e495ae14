/*
 * Inflates the external-link layout with no parent and pairs its root with the web view found
 * inside it.
 */
package com.netflix.nfgsdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.netflix.nfgsdk.R

/** The views of `external_link_activity`. */
class ExternalLinkActivityBinding(private val rootView: View, val webView: WebView) : ViewBinding {
  override fun getRoot(): View = rootView

  companion object {
    fun inflate(inflater: LayoutInflater): ExternalLinkActivityBinding {
      // Inflating with a null parent drops the root's XML layout params; setContentView then gives
      // the root match-parent size.
      val root = inflater.inflate(R.layout.external_link_activity, null, false)
      return ExternalLinkActivityBinding(root, root.findViewById(R.id.web_view))
    }
  }
}
