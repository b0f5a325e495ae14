/*
 * Passes the two extras read from the broadcast to Agent2.login, which signs in and then resolves
 * access with screens allowed.
 */
package auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.BatchKeys
import unnamed.EventStrings

/** Signs in the account that the game's test hook (doTestLogin) broadcasts. */
class TestLoginReceiver(private val access: Agent2) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    access.login(intent.getStringExtra(EventStrings.value(1377)), intent.getStringExtra(BatchKeys.entry(3938)))
  }
}
