/*
 * Supplies a composable, called on a BoxScope receiver with a Throwable, that draws the confirm
 * glyph tinted with onSurface, exactly what ConfirmProfileLambda1 draws, so a change made here
 * leaves the two out of step.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import icons.ItemAdapter

internal object ConfirmProfileAndPlayLambda1 {
    // Draws the confirm icon centered in the box; the error itself is not used.
    @Composable
    operator fun BoxScope.invoke(
        error: Throwable,
    ) {
        // The align modifier depends on the BoxScope receiver, so the glyph is centered within
        // whatever Box calls this.
        ItemAdapter.AdapterWithDiffUtil(
            HawkinsIcon.confirm.glyph,
            "",
            Modifier.align(Alignment.Center),
            tint = Token.Color.palette.onSurface,
        )
    }
}
