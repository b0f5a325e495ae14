/*
 * Forwards to ModifierUtils.withTag unchanged, so both names give the same tagged modifier.
 */
package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** [ModifierUtils.withTag] under the name some screens call it by. */
object NdOptionalAdapterL {
    fun withTag(modifier: Modifier, tag: String): Modifier = ModifierUtils.withTag(modifier, tag)
}
