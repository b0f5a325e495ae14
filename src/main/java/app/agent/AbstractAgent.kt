/*
 * Base agent that tracks which of its dependency tokens are resolved and passes status changes to
 * one status listener and to queued readiness listeners. A caller calls start once, which launches
 * initialize on the agent's own coroutine scope. The subclass then reports through
 * onStatusChanged, which stores the status that isReady and isFailed read. Readiness listeners
 * added before the status settles are queued, and onStatusChanged notifies and clears them;
 * listeners added later are notified at once. Callbacks are launched on Dispatchers.Main, and
 * status and listener state is guarded by the instance lock.
 */
package app.agent

import android.content.Context
import app.graphql.GraphQLAgent
import app.graphql.GraphQLAgentImpl
import app.logging.DefaultErrorReporter
import app.logging.ErrorReporter
import app.logging.ErrorReporters
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Base class that wires an [Agent] with dependency and readiness bookkeeping.
 */
abstract class AbstractAgent @JvmOverloads constructor(
    clientContext: PlatformClientContext,
    dependencyTokens: List<String>,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : Agent, CoroutineScope {

    protected val logger: ErrorReporter = ErrorReporters.getDefault()

    /**
     * One flag per distinct token, all false at first; repeated tokens collapse to one entry, so
     * this map can be smaller than dependencies, and the log in areAllDependenciesResolved prints
     * both sizes.
     */
    private val dependencyStates = dependencyTokens.associateWith { false }.toMutableMap()
    final override val clientContext: PlatformClientContext = clientContext
    final override val dependencies: List<String> = dependencyTokens

    val appContext: Context = clientContext.d()
    protected val packageName: String = appContext.packageName
    /**
     * Must be assigned before graphQLRepository is read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var lookup: AgentProvider

    /**
     * Listeners waiting for the first ready or failed status; onStatusChanged empties it.
     */
    private val readyListeners: MutableList<AgentReadyListener<Agent>> = mutableListOf()
    val isMandatory: Boolean = true

    private var startTime: Long = 0L
    private var currentStatus: Status? = null
    private var statusListener: AgentStatusListener? = null
    private var initialized: Boolean = false

    /**
     * False until onStatusChanged has stored a status.
     */
    final override val isReady: Boolean
        @Synchronized get() = currentStatus?.d() ?: false

    final override val isInitCalled: Boolean
        get() = initialized

    /**
     * Requires lookup to be an AgentRegistry and the registered GraphQL agent to be a
     * GraphQLAgentImpl, or the casts throw; with no GraphQLAgent registered it throws
     * IllegalStateException.
     */
    open val graphQLRepository: GraphQLRepository
        get() {
            val graphQLAgent = (lookup as AgentRegistry).findAgent(GraphQLAgent::class.java) as GraphQLAgent?
                ?: throw IllegalStateException(AgentStrings.decode(""))
            return (graphQLAgent as GraphQLAgentImpl).graphQLRepository
        }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        JSONException::class,
    )
    /**
     * Runs on a coroutine launched by start, not on the caller's thread; readiness listeners hear
     * nothing until the implementation calls onStatusChanged, as DataAgent does at the end of its
     * initialize.
     */
    abstract fun initialize()

    @Synchronized
    fun onStatusChanged(status: Status) {
        // Stored first so that isReady and isFailed, read further down, already reflect the new
        // status.
        currentStatus = status
        val elapsed = System.currentTimeMillis() - startTime

        val mandatoryStatus = status.b()
        if (mandatoryStatus.a < 0) {
            val message = AgentStrings.decode("") + agentName + AgentStrings.decode("") + mandatoryStatus.name
            Log.c(AgentStrings.decode(""), message)
            (logger as DefaultErrorReporter).javaClass
            Log.a(AgentStrings.decode(""), AgentStrings.decode(""))
        }

        Log.a(
            AgentStrings.decode(""),
            agentName + AgentStrings.decode("") + mandatoryStatus.a + AgentStrings.decode("") + elapsed,
        )

        // The status listener hears every status change, while each readiness listener hears only
        // one outcome.
        statusListener?.let { listener ->
            launch(Dispatchers.Main) {
                listener.onStatusChanged(this@AbstractAgent, status)
            }
        }

        // Each queued listener gets agentReady if the new status is ready, else agentFailed if it
        // is failed; a status that is neither throws IllegalArgumentException when any listener is
        // queued, before clear runs, but passes quietly when the queue is empty.
        synchronized(readyListeners) {
            readyListeners.forEach { listener ->
                when {
                    isReady -> launch(Dispatchers.Main) {
                        listener.agentReady(this@AbstractAgent)
                    }

                    isFailed() -> launch(Dispatchers.Main) {
                        listener.agentFailed()
                    }

                    else -> throw IllegalArgumentException(AgentStrings.decode(""))
                }
            }
            readyListeners.clear()
        }
    }

    /**
     * A second call throws IllegalStateException. The flag is set before initialize is launched,
     * so isInitCalled is true once start returns, even while initialize still runs on
     * coroutineContext (Dispatchers.Default unless the constructor was given another).
     */
    @Synchronized
    fun start(statusListener: AgentStatusListener?) {
        Log.a(AgentStrings.decode(""), AgentStrings.decode("") + agentName)
        if (initialized) {
            throw IllegalStateException(agentName + AgentStrings.decode(""))
        }
        initialized = true
        this.statusListener = statusListener
        launch {
            initialize()
        }
    }

    /**
     * Throws IllegalArgumentException for any token isDependency rejects; marking the same token
     * twice changes nothing. With dependencies A and B, resolving A returns false, then resolving
     * B returns true.
     */
    @Synchronized
    final override fun addDependencyResolved(dependencyToken: String): Boolean {
        if (!isDependency(dependencyToken)) {
            throw IllegalArgumentException(dependencyToken + AgentStrings.decode("") + agentName)
        }
        dependencyStates[dependencyToken] = true
        return areAllDependenciesResolved()
    }

    @Synchronized
    fun areAllDependenciesResolved(): Boolean {
        // An agent with no dependencies counts as resolved at once.
        if (dependencies.isEmpty()) {
            Log.a(AgentStrings.decode(""), AgentStrings.decode(""))
            return true
        }
        Log.a(
            AgentStrings.decode(""),
            AgentStrings.decode("") + dependencies.size + AgentStrings.decode("") + dependencyStates.size +
                AgentStrings.decode("") + agentName + AgentStrings.decode("") + hashCode(),
        )
        dependencyStates.forEach { (token, resolved) ->
            Log.a(
                AgentStrings.decode(""),
                AgentStrings.decode("") + agentName + AgentStrings.decode("") + token +
                    AgentStrings.decode("") + resolved,
            )
        }
        // Returns false at the first flag still false, after every token's flag has been logged.
        dependencyStates.values.forEach { resolved ->
            if (!resolved) {
                Log.a(AgentStrings.decode(""), AgentStrings.decode("") + agentName + AgentStrings.decode(""))
                return false
            }
        }
        Log.a(AgentStrings.decode(""), AgentStrings.decode("") + agentName + AgentStrings.decode(""))
        return true
    }

    // Synchronized with onStatusChanged, so that a listener is not added after the ready notice went out.
    @Synchronized
    final override fun addListener(listener: AgentReadyListener<Agent>) {
        // Already ready gets agentReady at once, not yet failed is queued for onStatusChanged, and
        // already failed gets agentFailed at once.
        if (isReady) {
            launch(Dispatchers.Main) {
                listener.agentReady(this@AbstractAgent)
            }
            return
        }
        if (!isFailed()) {
            synchronized(readyListeners) {
                readyListeners.add(listener)
            }
            return
        }
        launch(Dispatchers.Main) {
            listener.agentFailed()
        }
    }

    fun isDependency(name: String?): Boolean {
        // Null or the agent's own name, compared ignoring case, is never a dependency; the match
        // below is exact and case-sensitive, so dependency Foo does not match foo.
        if (name == null || name.equals(agentName, ignoreCase = true)) return false
        dependencies.forEach { dependency ->
            if (name == dependency) return true
        }
        return false
    }

    /**
     * False until a status has been stored.
     */
    @Synchronized
    fun isFailed(): Boolean = currentStatus?.c() ?: false

    companion object
}
