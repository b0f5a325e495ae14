/*
 * Stand-in for the maker's image-loader library (com.netflix.imageloader), an outside library: only
 * the members the SDK calls. Images load through Glide into the view.
 */
package com.netflix.imageloader

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageRepository private constructor(private val activity: Activity) {
    fun showImage(url: String?, view: ImageView) {
        Glide.with(activity).load(url).into(view)
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): ImageRepository = ImageRepository(activity)
    }
}
