/*
 * Builds a rounded button background with a touch ripple from one attributes object. The
 * companion's three factories run as arguments to the RippleDrawable constructor and supply the
 * ripple color, the filled background layer and the mask. When borderlessRipple is set, both layer
 * and mask are null, so the ripple draws without bounds or fill.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import logging.Logger2

/**
 * Ripple drawable that builds a button background from [NetflixButtonAttributes].
 */
class NetflixButtonDrawable(attributes: NetflixButtonAttributes) : RippleDrawable(
    createRippleColorList(attributes),
    createBackground(attributes),
    createRippleMask(attributes)
) {

    /**
     * The factories live in the companion because they must run before the instance exists.
     */
    companion object : Logger2(NetflixImageView.decodeString("")) {
        private fun createRippleColorList(attributes: NetflixButtonAttributes): ColorStateList {
            // One color for every state, so the ripple color never changes with pressed or focused
            // state.
            ColorStateList.valueOf(attributes.rippleColor).let { return it }
        }

        private fun createBackground(attributes: NetflixButtonAttributes): Drawable? {
            return if (attributes.borderlessRipple) {
                null
            } else {
                GradientDrawable().apply {
                    // A width of zero or less leaves the background without a border.
                    if (attributes.strokeWidth > 0) {
                        setStroke(attributes.strokeWidth, attributes.strokeColor)
                    }
                    setColor(attributes.buttonColor)
                    cornerRadius = attributes.cornerRadius
                }
            }
        }

        private fun createRippleMask(attributes: NetflixButtonAttributes): Drawable? {
            return if (attributes.borderlessRipple) {
                null
            } else {
                ShapeDrawable().apply {
                    // Eight equal values set the x and y radii of all four corners to the
                    // background's radius, so the ripple is clipped to the same rounded shape; the
                    // nulls leave no inner cutout.
                    shape = RoundRectShape(
                        attributes.cornerRadius.let { floatArrayOf(it,it,it,it,it,it,it,it) },
                        null,
                        null
                    )
                }
            }
        }
    }
}
