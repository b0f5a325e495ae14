/*
 * Rewrites the free dimension of a measure spec pair in place so a view keeps a given
 * width-to-height ratio, excluding padding from the ratio. Callers load Spec with the incoming
 * width and height specs, call updateMeasureSpec, then read the possibly changed fields back.
 */
package com.netflix.mediaclient.ui.widget

import android.view.View
import android.view.ViewGroup

object AspectRatioMeasure {
    fun updateMeasureSpec(
        spec: Spec,
        aspectRatio: Float?,
        layoutParams: ViewGroup.LayoutParams?,
        widthPadding: Int,
        heightPadding: Int
    ) {
        // A null, zero or negative ratio, or missing layout params, leaves both specs untouched.
        if (aspectRatio != null && !(aspectRatio <= 0.0f) && layoutParams != null) {
            val height = layoutParams.height
            // A height other than 0 or -2 drives the width, but only when the width is 0 or -2;
            // otherwise neither spec changes.
            if (height != 0 && height != -2) {
                val width = layoutParams.width;
                if (width == 0 || width == -2) {
                    spec.width = View.MeasureSpec.makeMeasureSpec(
                        View.resolveSize(
                            ((View.MeasureSpec.getSize(spec.height) - heightPadding).toFloat() * aspectRatio + widthPadding.toFloat()).toInt(),
                            spec.width
                        ),
                        1073741824
                    )
                }
            } else {
                // Example: width size 220, widthPadding 20, ratio 2.0, heightPadding 10 gives (220
                // - 20) / 2 + 10 = 110, which resolveSize then limits by the incoming height spec.
                spec.height = View.MeasureSpec.makeMeasureSpec(
                    View.resolveSize(
                        ((View.MeasureSpec.getSize(spec.width) - widthPadding).toFloat() / aspectRatio + heightPadding.toFloat()).toInt(),
                        spec.height
                    ),
                    1073741824
                )
            }
        }
    }

    /**
     * Mutable carrier for the packed width and height measure specs passed in and out of
     * updateMeasureSpec.
     */
    class Spec {
        var height = 0
        var width = 0
    }
}
