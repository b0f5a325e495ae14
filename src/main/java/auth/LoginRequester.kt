/*
 * launchLogin starts a coroutine on the IO dispatcher and returns at once; the handler is called
 * from that background thread with the account service's answer.
 */
package auth

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ConfigSource

/** Sends a sign-in to the account service, in the background, and hands its answer on. */
class LoginRequester(
  private val configSource: ConfigSource,
  private val loginParams: LoginParams?,
  private val resultHandler: LoginResultHandler,
) {
  fun launchLogin() {
    CoroutineScope(Dispatchers.IO).launch {
      // Copied to a local so the null check holds for the whole branch.
      val params = loginParams
      // Missing parameters are answered with INCORRECT_PASSWORD and no request is sent; otherwise
      // a repository without a token performs the login.
      resultHandler.onLoginResult(
        if (params == null) AccountRepository.Answer(NetflixStatus(StatusCode.INCORRECT_PASSWORD), null)
        else AccountRepository(configSource).login(params.email, params.password)
      )
    }
  }
}
