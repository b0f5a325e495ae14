package com.netflix.mediaclient.ui.menu

import unnamed.StringDecoderB

val fakeMenuABoutGame = MenuAboutGame(
    GamePageState.decodeString(""),
    GamePageState.decodeString(""),
    GamePageState.decodeString(""),
    GamePageState.decodeString(StringDecoderB.stringAt(1902))
)

/** The "about device" values the menu shows: the device's ESN, the game's versions and the SDK's user agent. */
data class MenuAboutGame(
    val esn: String,
    val gameAppVersion: String,
    val gameAppBuildVersion: String,
    val ngpUserAgentName: String
)
