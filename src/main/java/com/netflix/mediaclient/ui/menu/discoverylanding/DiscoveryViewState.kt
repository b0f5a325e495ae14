package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.GamePageState

/** What the discovery screens show: the game page's state. */
typealias DiscoveryViewState = GamePageState
