/*
 * Draws an icon as text: the glyph goes into a Material3 Text whose color is resolved from a
 * design token, and the given description becomes its accessibility label.
 */
package icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.font.TokenColorResolver
import com.netflix.hawkins.consumer.tokens.Token

object ItemAdapter {
    /** An icon: its glyph drawn in the tint's color. */
    @Composable
    fun AdapterWithDiffUtil(glyph: String, contentDescription: String, modifier: Modifier = Modifier, tint: Token.Color) {
        Text(glyph, modifier.semantics { this.contentDescription = contentDescription }, color = TokenColorResolver.resolve(tint))
    }
}
