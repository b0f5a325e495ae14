/*
 * Keeps the agents in list order and in a map by agentName, and finds agents by class.
 * Construction builds one NetworkStatus from the client context, creates the store API with the
 * registry itself, then starts a handler thread and registers that NetworkStatus as activity
 * lifecycle callbacks on the Application. The event, lifecycle, callback and navigation accessors
 * all return that same NetworkStatus.
 */
package app.agent

import android.app.Application
import android.os.HandlerThread
import app.lifecycle.NetworkStatus
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import unnamed.StringDecoderA

/**
 * Holds the registered agents by name, the store API and the lifecycle
 * callbacks shared by the agents.
 */
class AgentRegistry(
    auth: PlatformClientContext,
    agents: List<Agent>,
) : AgentProvider {
    private val agentList: List<Agent> = agents

    /**
     * If two agents share an agentName, the later one wins here, while findAgent still scans the
     * whole list.
     */
    val agentsByName: MutableMap<String, Agent> =
        agents.associateBy { it.agentName }.toMutableMap()

    private val eventStorageRef: NetworkStatus = NetworkStatus(auth)

    /**
     * Initializers run in declaration order, so this runs before cachedThread is assigned or
     * started.
     */
    val storeApi: NgpStoreApi = NgpStoreApi.createNgpStoreApi(auth, this)

    private val cachedThread: HandlerThread =
        HandlerThread(AgentStrings.decode(StringDecoderA.get(7379)))

    init {
        getThread().start()
        (auth.d() as Application).registerActivityLifecycleCallbacks(getActivityCallbacks())
    }

    /**
     * Returns the first agent in list order that is an instance of the class or a subclass, or
     * null.
     */
    fun findAgent(clazz: java.lang.Class<*>): Agent? =
        agentList.firstOrNull { agent: Agent ->
            clazz.isInstance(agent)
        }

    fun getAgent(clazz: java.lang.Class<*>): Agent? = findAgent(clazz)

    /** The agents by name. */
    val agents: Map<String, Agent> get() = agentsByName

    /**
     * Throws if no DeviceAuthAgent is registered, since a null result is cast to a non-null type.
     */
    val deviceAgent: DeviceAuthAgent get() = findAgent(DeviceAuthAgent::class.java) as DeviceAuthAgent

    val navigationContext: NetworkStatus get() = eventStorageRef

    fun getEventStorage(): NetworkStatus = eventStorageRef

    fun getActivityCallbacks(): NetworkStatus = eventStorageRef

    fun getThread(): HandlerThread = cachedThread

    fun getLifecycleObserver(): NetworkStatus = eventStorageRef

    companion object
}
