/*
 * Starts a login for the logged-in user agent. It logs any login state already held and overwrites
 * that state. It then wraps the caller's arguments in a LoginResultHandler, which receives the
 * outcome, and launches a LoginRequester built on the agent's graphQLRepository.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import auth.LoginRequester
import com.netflix.mediaclient.Log
import app.auth.msl.MslAgent
import repository.ConfigSource

class LoginHandler (handler: Handler, userAgent: LoggedInUserAgent, x: MslAgent) :
    Agent2(
        handler,
        userAgent,
        x
    ) {
    fun login(
        loginParams: LoginParams?,
        t: StringLookup?,
        z: Boolean
    ) {

        val c: String? = userAgent.profileState().loginState.value
        if (c != null) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(StringDecoder.decode(""))
            stringBuilder.append(c)
            Log.info(
                StringDecoder.decode(""),
                stringBuilder.toString()
            )
        }
        // The state is set before the request is built, so the new value is already in place when
        // launchLogin runs.
        userAgent.profileState().loginState.update(StringDecoder.decode(""))
        val obj = LoginResultHandler(
            this,
            t,
            z,
            loginParams
        )
        LoginRequester(
            userAgent.graphQLRepository as ConfigSource,
            loginParams,
            obj
        ).launchLogin()
    }
}
