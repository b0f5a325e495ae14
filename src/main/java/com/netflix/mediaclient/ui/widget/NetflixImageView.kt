/*
 * Extends the AppCompat image view with a call that loads a URL through a caller-supplied image
 * repository. It also declares the Layer contract for something painted over the image, whose
 * members mirror the view's drawable callbacks. The companion flag records whether the platform,
 * API 23 and up, supports drawable layout direction; its two string functions return their input
 * unchanged.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.netflix.imageloader.ImageRepository

/** The SDK's image view; its images can come from the image repository. */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Something drawn over the image that follows the view's state, bounds and direction. */
    interface Layer {
        fun draw(canvas: Canvas)
        fun drawableHotspotChanged(x: Float, y: Float)
        fun drawableStateChanged()
        fun getLayoutDirection(): Int
        fun jumpDrawablesToCurrentState()
        fun onMeasured(measuredWidth: Int, measuredHeight: Int)
        fun setLayoutDirection(layoutDirection: Int)
        fun verifyDrawable(who: Drawable): Boolean
    }

    /** Loads the image at [url] through the image repository the provider gives. */
    fun showImage(url: String?, imageRepositoryProvider: () -> ImageRepository) {
        // The provider is called on every showImage, so it may return a different repository each
        // time. A null url is passed on as it is, and what gets shown is left to the repository.
        imageRepositoryProvider().showImage(url, this)
    }

    companion object {
        @JvmField
        val SUPPORT_DRAWABLE_LAYOUT_DIRECTION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
        @JvmStatic fun EPV(s: String): String = s
        /**
         * Same behaviour as EPV, under a second name.
         */
        @JvmStatic fun decodeString(s: String): String = s
    }
}
