/*
 * Maps an alert descriptor onto an UpdateDialog.Builder: title, message and the positive button
 * always, plus a negative button for the two-button kind. The caller gets the builder, not a
 * dialog, and must create and show the dialog itself.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/** Builds the SDK's alert dialogs from their descriptors; the buttons' actions run on the given handler. */
object AlertDialogFactory {
  /** An alert with a second button. */
  class TwoButtonAlertDialogDescriptor(
    title: String?,
    message: String?,
    buttonText: String?,
    action: Runnable?,
    val secondButtonText: String?,
    val secondAction: Runnable?,
  ) : AlertDialogDescriptor(title, message, buttonText, action)

  fun createDialog(context: Context, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
    /**
     * Wraps each action so that a click posts it to the handler when one is given, or otherwise
     * runs it at once on the clicking thread. A null action stays null, so its button only closes
     * the dialog.
     */
    fun post(action: Runnable?) = action?.let { Runnable { handler?.post(it) ?: it.run() } }
    val builder = UpdateDialog.Builder(context)
      .setTitle(descriptor.title)
      .setMessage(descriptor.message)
      .setButton(DialogInterface.BUTTON_POSITIVE, descriptor.buttonText, post(descriptor.action))
    /**
     * The check uses is, so any subclass of TwoButtonAlertDialogDescriptor also gets its second
     * button.
     */
    if (descriptor is TwoButtonAlertDialogDescriptor) {
      builder.setButton(DialogInterface.BUTTON_NEGATIVE, descriptor.secondButtonText, post(descriptor.secondAction))
    }
    return builder
  }
}
