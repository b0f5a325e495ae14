/*
 * Shows a dialog through one static call that Java code can reach.
 */
package com.netflix.mediaclient.util

import android.app.Dialog

object DialogUtils {
  @JvmStatic
  fun show(dialog: Dialog) {
    dialog.show()
  }
}
