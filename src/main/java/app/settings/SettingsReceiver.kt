/*
 * The intent and its extras are never read, so every matching broadcast triggers the same full
 * restoreSettings on the shared loader.
 */
package app.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Restores the start-up settings again when the settings broadcast comes. */
class SettingsReceiver(private val loader: StartupSettingsLoader) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    loader.restoreSettings()
  }
}
