/*
 * Glide delivers the loaded drawable to onResourceReady, which sets it as the view's background. A
 * failed load or a clear leaves the background as it was.
 */
package com.netflix.mediaclient.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that shows the image as the view's background. */
class NdOptionalAdapterJ(view: View) : CustomViewTarget<View, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}
