/*
 * Stand-in for the maker's icon library (com.netflix.hawkins.consumer.icons), an outside library:
 * only the icons the SDK names, each a text glyph.
 */
package com.netflix.hawkins.consumer.icons

enum class HawkinsIcon(val glyph: String) {
    profile("\u263A"),
    confirm("\u2713"),
}
