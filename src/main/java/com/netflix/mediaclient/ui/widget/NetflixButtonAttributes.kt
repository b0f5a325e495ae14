package com.netflix.mediaclient.ui.widget

import android.graphics.Color

/** The look of a [NetflixTextButton]'s background ([NetflixButtonDrawable]). */
data class NetflixButtonAttributes(
    val rippleColor: Int = Color.LTGRAY,
    val borderlessRipple: Boolean = false,
    val strokeWidth: Int = 0,
    val strokeColor: Int = Color.TRANSPARENT,
    val buttonColor: Int = Color.TRANSPARENT,
    val cornerRadius: Float = 0f
)
