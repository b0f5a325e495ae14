/*
 * Maps an Apollo error to its message text and serves as the transform for joinToString.
 */
package netflix.tracing

import com.apollographql.apollo3.api.Error

internal object ErrorMessageMapper : (Error) -> CharSequence {
    override fun invoke(error: Error): CharSequence = error.message
}
