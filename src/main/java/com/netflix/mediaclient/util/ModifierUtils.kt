/*
 * Adds a Compose test tag to a modifier. Modifiers are immutable, so this returns a new chain and
 * leaves the input as it was.
 */
package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object ModifierUtils {
    /** The modifier, tagged for tests and accessibility tools. */
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
