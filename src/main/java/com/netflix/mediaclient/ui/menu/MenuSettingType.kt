package com.netflix.mediaclient.ui.menu

/** Which menu MenuActivity shows: the default menu or a discovery screen. */
enum class MenuSettingType {
    DEFAULT,
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
}
