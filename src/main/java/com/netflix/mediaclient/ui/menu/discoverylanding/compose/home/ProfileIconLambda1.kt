/*
 * Supplies a composable, called as an extension on a BoxScope with a Throwable, that draws the
 * same profile glyph every time, tinted with the palette's onSurface color, whatever the Throwable
 * holds.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import icons.ItemAdapter

internal object ProfileIconLambda1 {
    // Draws the profile icon centered in the box; the error itself is not used.
    @Composable
    operator fun BoxScope.invoke(
        error: Throwable,
    ) {
        // Modifier.align is reached through the BoxScope receiver, so this call only compiles
        // inside a Box scope, where it centers the glyph.
        ItemAdapter.AdapterWithDiffUtil(
            HawkinsIcon.profile.glyph,
            "",
            Modifier.align(Alignment.Center),
            tint = Token.Color.palette.onSurface,
        )
    }
}
