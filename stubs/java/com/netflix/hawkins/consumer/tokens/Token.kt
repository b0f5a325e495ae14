/*
 * Stand-in for the maker's design-token library (com.netflix.hawkins.consumer.tokens), an outside
 * library: only the tokens the SDK names, each an ARGB color of a dark theme.
 */
package com.netflix.hawkins.consumer.tokens

object Token {
    class Color(val value: Long) {
        object Palette {
            val toolbar = Color(0xFF141414)
            val onSurface = Color(0xFFFFFFFF)
        }

        companion object {
            val navigationBar = Color(0xFF000000)
            val cardSurface = Color(0xFF2F2F2F)
            val palette = Palette
        }
    }
}
