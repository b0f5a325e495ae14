package com.netflix.mediaclient.ui.menu

import unnamed.StringDecoderB

val fakeMenuABoutGame = MenuAboutGame(
    GamePageState.decodeString(""),
    GamePageState.decodeString(""),
    GamePageState.decodeString(""),
    GamePageState.decodeString(StringDecoderB.stringAt(1902))
)
