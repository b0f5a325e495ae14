/*
 * Both overloads end in Color(Long), so a token color and its raw ARGB value resolve identically.
 */
package app.font

import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Token

/** Turns a design token (or its ARGB value) into a Compose color. */
object TokenColorResolver {
    fun resolve(value: Long): Color = Color(value)

    fun resolve(token: Token.Color): Color = resolve(token.value)
}
