/*
 * Base for coroutine scopes bound to a LoggedInUserAgent, defaulting to Dispatchers.IO.
 * switchProfile reads the current profile from the state captured at construction and logs the
 * status with the profile name. It then switches to Dispatchers.Main and hands the profile guid,
 * the S3 value and the callback to the subclass's execute.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UserAgentScope @JvmOverloads constructor(
    @JvmField val context: LoggedInUserAgent,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {

    @JvmField
    val profileHolder: ProfileState = context.profileState()

    suspend fun switchProfile(s: Status?, uAgentCallback: UserAgentCallback?, S3: String?): Any? {
        // With no current profile, both guid and name are null, and execute receives a null guid.
        val profileGuid: String? = profileHolder.currentProfile?.profileGuid
        val profileName: String? = profileHolder.currentProfile?.profileName
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decode(""))
        stringBuilder.append(s)
        stringBuilder.append(StringDecoder.decode(""))
        stringBuilder.append(profileName)
        Log.debug(StringDecoder.decode(""), stringBuilder.toString())
        // Hand the request over on the main thread
        return withContext(Dispatchers.Main) {
            execute(profileGuid, S3, uAgentCallback)
        }
    }

    abstract fun execute(profileGuid: String?, value: String?, callback: UserAgentCallback?)
}
