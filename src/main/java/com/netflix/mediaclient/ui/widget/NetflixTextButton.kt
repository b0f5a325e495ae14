/*
 * A text view made clickable and focusable, on the default NetflixButtonDrawable background, that
 * fades to 40% opacity while disabled.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A text view that acts as a button, on a [NetflixButtonDrawable] background. */
open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : NetflixTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor, so this background replaces any background set
     * through XML attributes. A default NetflixButtonAttributes means a light grey ripple, no
     * stroke, a transparent fill and square corners.
     */
    init {
        isClickable = true
        isFocusable = true
        background = NetflixButtonDrawable(NetflixButtonAttributes())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha is rewritten on every setEnabled call, so an alpha set elsewhere is overwritten
        // the next time the enabled state is set.
        alpha = if (enabled) 1.0f else 0.4f
    }
}
