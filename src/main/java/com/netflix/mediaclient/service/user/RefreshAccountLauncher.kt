/*
 * Refreshes account data for the logged-in user agent without blocking the caller. It takes the
 * package name from the profile state's context and builds an AccountRepository from the agent's
 * graphQLRepository and account token. It then runs the refresh on Dispatchers.IO, so
 * refreshAccount returns before the refresh completes, with the callback and flag handed to the
 * repository unchanged.
 */
package com.netflix.mediaclient.service.user

import auth.AccountRepository
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ConfigSource

class RefreshAccountLauncher(@JvmField val userAgent: LoggedInUserAgent) {
    fun refreshAccount(refreshAccountCallback: RefreshAccountWorkflow.RefreshAccountCallback?, z: Boolean) {
        userAgent.context.applicationContext
        val packageName: String = userAgent.profileState().context.packageName
        Log.debug(StringDecoder.decode(""), packageName + StringDecoder.decode(""))
        val accountRepository = AccountRepository(userAgent.graphQLRepository as ConfigSource, userAgent.accountToken)
        CoroutineScope(Dispatchers.IO).launch {
            accountRepository.refreshAccount(packageName, z, refreshAccountCallback)
        }
    }
}
