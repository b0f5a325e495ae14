/*
 * A Builder collects a dialog's title, message, cancelability and buttons. create then makes a new
 * UpdateDialog and applies them in that order. Nothing is shown here; callers show the dialog they
 * get back.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The SDK's alert dialog, built by its [Builder]. */
class UpdateDialog(context: Context) : AlertDialog(context) {
  class Builder(private val context: Context) {
    private var title: String? = null
    private var message: String? = null
    private var cancelable = true
    /**
     * Entries are kept in call order, each as button id, label and action. Setting the same id
     * twice keeps both entries, and the later one wins when they are applied.
     */
    private val buttons = mutableListOf<Triple<Int, String?, Runnable?>>()

    fun setTitle(title: String?) = apply { this.title = title }

    fun setMessage(message: String?) = apply { this.message = message }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setButton(whichButton: Int, text: String?, action: Runnable?) = apply { buttons.add(Triple(whichButton, text, action)) }

    fun create(): UpdateDialog = UpdateDialog(context).apply {
      setTitle(title)
      setMessage(message)
      setCancelable(cancelable)
      // Each action becomes a click listener that ignores the dialog and index arguments.
      // AlertDialog buttons dismiss after a click, so a null action leaves a button that only
      // closes the dialog.
      buttons.forEach { (which, text, action) -> setButton(which, text) { _: DialogInterface, _: Int -> action?.run() } }
    }
  }
}
