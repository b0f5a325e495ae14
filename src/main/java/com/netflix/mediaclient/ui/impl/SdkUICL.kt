package com.netflix.mediaclient.ui.impl

/** The client log of the SDK's screens, as the menu button reports to it. */
interface SdkUICL
