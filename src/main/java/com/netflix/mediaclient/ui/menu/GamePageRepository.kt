/*
 * Waits for the user agent, sends a GraphQL query with the running app's package name, and maps
 * the untyped maps of the response into GamePageSection and GamePageGame values. A user agent that
 * fails, a request that throws, or a response without the page field ends as null instead of an
 * exception.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import operations.ServiceOperation.ServiceQuery

/**
 * The game page of the game's server: rows of other games to play, for the game the menu is over.
 * Asked with the platform's GraphQL repository once the user agent is ready, as the account's requests are.
 */
class GamePageRepository {
    /** The page's rows; null when the server can't be reached or refuses. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchGamePage(): List<GamePageSection>? {
        val userAgent = readyUserAgent() ?: return null
        val query = GamePageQuery(userAgent.context.packageName)
        val response = try {
            userAgent.graphQLRepository.query(query)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the caller's coroutine still cancels; every other
            // exception becomes null.
            throw e
        } catch (e: Exception) {
            return null
        }
        // Each section map must hold a title string and a games list. Each game must hold a title
        // and a package name; the deep link may be null.
        val sections = response.data?.fields?.get(NAME) as List<Map<String, Any?>>? ?: return null
        return sections.map { section ->
            GamePageSection(
                section["title"] as String,
                (section["games"] as List<Map<String, Any?>>).map {
                    GamePageGame(it["title"] as String, it["packageName"] as String, it["deepLink"] as String?)
                }
            )
        }
    }

    /**
     * Suspends until the platform reports the user agent ready or failed; failure resumes with
     * null.
     */
    private suspend fun readyUserAgent(): UserAgent? = suspendCoroutine { continuation ->
        NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object : AgentReadyListener<UserAgent> {
            override fun onReady(agent: UserAgent) = continuation.resume(agent)

            override fun onFailed() = continuation.resume(null)
        })
    }

    /** The game page's rows for the game of [packageName], whose own row the server leaves out. */
    private class GamePageQuery(packageName: String) : ServiceQuery(NAME, DOCUMENT, mapOf("packageName" to packageName))

    companion object {
        private const val NAME = "ngpGamePage"
        private const val DOCUMENT =
            "query ngpGamePage(\$packageName: String!) { ngpGamePage(packageName: \$packageName) { title games { title packageName deepLink } } }"
    }
}
