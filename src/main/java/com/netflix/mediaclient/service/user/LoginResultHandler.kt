/*
 * Used per sign-in attempt: onLoginResult stores any account, records the outcome in the profile
 * state, then reports the status, so the callback sees the stored account.
 */
package com.netflix.mediaclient.service.user

import auth.AccountRepository
import com.netflix.mediaclient.Log

/**
 * Ends a sign-in: a signed-in account goes to the user agent, then [callback] is told, on the
 * workflow's thread when [onHandler].
 */
class LoginResultHandler(
  private val workflow: Agent2,
  private val callback: StringLookup?,
  private val onHandler: Boolean,
  private val loginParams: LoginParams?,
) {
  fun onLoginResult(answer: AccountRepository.Answer<AccountRepository.Account>) {
    Log.info("LoginResultHandler", "sign-in of ${loginParams?.email} ended: ${answer.status}")
    answer.value?.let { workflow.userAgent.onLoggedIn(it) }
    // Records the code's name, for example OK or INCORRECT_PASSWORD, whether or not the sign-in
    // succeeded.
    workflow.userAgent.profileState().loginState.update(answer.status.getStatusCode().name)
    if (onHandler) workflow.handler.post { callback?.onLoginComplete(answer.status) } else callback?.onLoginComplete(answer.status)
  }
}
