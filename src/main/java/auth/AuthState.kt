/*
 * Each load reads the stored value afresh; the returned instance keeps the value it read and never
 * changes.
 */
package auth

import android.content.Context
import com.netflix.mediaclient.util.MediaUtils

/** The sign-in method last used (an AuthMethod ordinal), or -1. */
class AuthState(val code: Int) {
  companion object {
    private const val KEY = "auth_method"

    @JvmStatic fun load(context: Context): AuthState = AuthState(MediaUtils.getInt(context, KEY, -1))
  }
}
