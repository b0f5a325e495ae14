/*
 * Draws one Drawable for a host view as a NetflixImageView layer, placing it by gravity within
 * either the whole view or the area inside its padding. Assigning drawable detaches the old one,
 * routes the new one's callbacks to the view, reapplies tint and state, and marks the bounds
 * dirty. draw recomputes bounds only while dirty, a flag that onMeasured also sets. The host
 * forwards its state, hotspot, direction and verify calls so the drawable animates and invalidates
 * through the view.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import logging.Logger2

class DrawableLayer(
    private val view: View,
    private val insidePadding: Boolean = true
) : NetflixImageView.Layer {

    /**
     * Pushed to the current drawable on change, and reapplied to each new drawable by the drawable
     * setter.
     */
    var tintList: ColorStateList? = null
        set(tintList) {
            if (field != tintList) {
                field = tintList
                drawable?.setTintList(tintList)
            }
        }

    var tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
        set(tintMode) {
            if (field != tintMode) {
                field = tintMode
                drawable?.setTintMode(tintMode)
            }
        }

    var drawable: Drawable? = null
        set(drawable) {
            if (field != drawable) {
                // The old drawable is detached and its scheduled frames cancelled so it can no
                // longer invalidate or animate on the host view.
                field?.callback = null
                field?.let { view.unscheduleDrawable(it) }

                field = drawable

                drawable?.setTintList(tintList)
                drawable?.setTintMode(tintMode)

                drawable?.callback = view

                if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                    drawable?.layoutDirection = view.layoutDirection
                }

                // Brings the new drawable up to the view's current drawable state before its first
                // draw.
                drawableStateChanged()

                // The new drawable may have a different intrinsic size, so its bounds must be
                // recomputed on the next draw.
                dirty = true

                view.requestLayout()
            }
        }

    var gravity: Int = Gravity.FILL
        set(gravity) {
            if (field != gravity) {
                var gravity = gravity
                // Fall back to start / top when no horizontal / vertical gravity is given
                if (gravity and 8388615 == 0) {
                    gravity = gravity or Gravity.START
                }

                if (gravity and 112 == 0) {
                    gravity = gravity or Gravity.TOP
                }

                field = gravity

                // Without a drawable there is nothing to position, so no relayout is requested.
                if (drawable != null) {
                    view.requestLayout()
                }
            }
        }

    private var dirty = true
    private val contentBounds = Rect()
    private val bounds = Rect()

    init {
        view.layoutDirection
    }

    override fun draw(canvas: Canvas) {
        if (drawable != null) {
            // Bounds are computed lazily, only after a drawable change or a measure pass, not on
            // every frame.
            if (dirty) {
                dirty = false

                if (insidePadding) {
                    contentBounds.set(0, 0, view.width, view.height)
                } else {
                    contentBounds.set(view.paddingLeft, view.paddingTop,
                        view.width - view.paddingRight, view.height - view.paddingBottom)
                }

                // Fits a box of the drawable's intrinsic size into contentBounds, mirroring for
                // right-to-left; e.g. START|TOP on a 100x100 area with a 40x30 drawable gives (0,
                // 0, 40, 30).
                Gravity.apply(
                    gravity,
                    drawable?.intrinsicWidth!!,
                    drawable?.getIntrinsicHeight()!!,
                    contentBounds,
                    bounds,
                    view.layoutDirection
                )

                drawable?.setBounds(bounds)
            }

            drawable?.draw(canvas)
        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        drawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        // Only stateful drawables receive the view's state array; others would ignore it.
        if (drawable != null && drawable?.isStateful!!) {
            drawable?.setState(view.getDrawableState())
        }
    }

    /**
     * Prefers the drawable's own direction when drawables support one, otherwise the host view's.
     */
    override fun getLayoutDirection(): Int {
        return if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION && drawable != null)
            drawable?.layoutDirection!!
        else
            view.layoutDirection
    }

    override fun jumpDrawablesToCurrentState() {
        if (drawable != null) {
            drawable?.jumpToCurrentState()
        }
    }

    override fun onMeasured(measuredWidth: Int, measuredHeight: Int) {
        dirty = true
    }

    override fun setLayoutDirection(layoutDirection: Int) {
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            if (drawable != null) {
                drawable?.layoutDirection = layoutDirection
            }
        }
    }

    /**
     * Identity check, so the view accepts invalidation and scheduling callbacks only from this
     * exact drawable.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who === this.drawable
    }

    companion object : Logger2(NetflixImageView.EPV(""))
}
