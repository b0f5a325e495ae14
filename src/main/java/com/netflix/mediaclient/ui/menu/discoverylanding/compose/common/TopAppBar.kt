/*
 * Gives Material 3's experimental top app bar API, opted into for the whole file, under local
 * names. It also builds a large top app bar with extra content placed below it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The discovery screens' large top app bar, on Material 3's, with content under the bar.

typealias TopAppBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior

/**
 * Sets only these two colors; all other colors keep Material's large-bar defaults.
 */
object TopAppBarDefaults {
    @Composable
    fun largeTopAppBarColors(scrolledContainerColor: Color, actionIconContentColor: Color): TopAppBarColors =
        androidx.compose.material3.TopAppBarDefaults.largeTopAppBarColors(
            scrolledContainerColor = scrolledContainerColor,
            actionIconContentColor = actionIconContentColor
        )

    /**
     * canScroll is captured as a fixed lambda, so a new value takes effect only after this is
     * called again.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState, canScroll: Boolean): TopAppBarScrollBehavior =
        androidx.compose.material3.TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, { canScroll })
}

object TopAppBarSmallTokens {
    val onScrollContainerElevation = 3.dp
}

@Composable
fun rememberTopAppBarState(): TopAppBarState = androidx.compose.material3.rememberTopAppBarState()

/** The container color raised by [elevation] when it is the scheme's surface color. */
fun applyTonalElevation(colorScheme: ColorScheme, backgroundColor: Color, elevation: Dp): Color =
    if (backgroundColor == colorScheme.surface) colorScheme.surfaceColorAtElevation(elevation) else backgroundColor

/**
 * Builds a large app bar whose collapsed height comes from collapsedHeight.
 */
@Composable
fun CustomLargeTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    collapsedHeight: Float,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors,
    bottomContent: @Composable () -> Unit = {},
) {
    Column(modifier) {
        // The expanded height is the larger of collapsedHeight and Material's default expanded
        // height. With a collapsedHeight above that default, both heights are equal and the bar
        // keeps its size on scroll.
        LargeTopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            collapsedHeight = collapsedHeight.dp,
            expandedHeight = maxOf(collapsedHeight.dp, androidx.compose.material3.TopAppBarDefaults.LargeAppBarExpandedHeight),
            colors = colors,
            scrollBehavior = scrollBehavior
        )
        // Placed below the bar inside the column, so the scroll behavior collapses only the bar,
        // not this content.
        bottomContent()
    }
}
