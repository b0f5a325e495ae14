/*
 * Agent whose initialize at once passes NavigationTargets.OK to onStatusChanged, so its listeners
 * are handled as soon as start's coroutine runs initialize.
 */
package app.agent

import app.navigation.NavigationTargets
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : AbstractAgent(clientContext, dependencies) {

    override val agentName: String = AgentStrings.decode("")

    override fun initialize() {
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { }
        onStatusChanged(NavigationTargets.OK)
    }

    companion object
}
