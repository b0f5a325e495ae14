/*
 * Adds statusCode(), which returns the same code as the status property.
 */
package app.navigation

import com.netflix.mediaclient.StatusCode

/** A state the secure transport's agents end in, named by its status code. */
interface NavigationTarget : NavigationState {
  fun statusCode(): StatusCode = status
}
