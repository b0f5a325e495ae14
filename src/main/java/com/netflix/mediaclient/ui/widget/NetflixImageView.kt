package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.netflix.imageloader.ImageRepository

/**
 * The SDK's image view: draws its [Layer]s over the image and keeps an optional aspect ratio
 * (height from width, or width from height, by [AspectRatioMeasure]).
 */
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

    private val layers = mutableListOf<Layer>()
    private val spec = AspectRatioMeasure.Spec()

    var aspectRatio: Float? = null
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    fun addLayer(layer: Layer) {
        layers.add(layer)
        invalidate()
    }

    /** Loads the image at [url] through the image repository the provider gives. */
    fun showImage(url: String?, imageRepositoryProvider: () -> ImageRepository) {
        imageRepositoryProvider().showImage(url, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        spec.width = widthMeasureSpec
        spec.height = heightMeasureSpec
        AspectRatioMeasure.updateMeasureSpec(spec, aspectRatio, layoutParams, paddingLeft + paddingRight, paddingTop + paddingBottom)
        super.onMeasure(spec.width, spec.height)
        layers.forEach { it.onMeasured(measuredWidth, measuredHeight) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layers.forEach { it.draw(canvas) }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        layers.forEach { it.drawableHotspotChanged(x, y) }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        layers.forEach { it.drawableStateChanged() }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        layers.forEach { it.jumpDrawablesToCurrentState() }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        layers.forEach { it.setLayoutDirection(layoutDirection) }
    }

    override fun verifyDrawable(dr: Drawable): Boolean =
        super.verifyDrawable(dr) || layers.any { it.verifyDrawable(dr) }

    companion object {
        @JvmField
        val SUPPORT_DRAWABLE_LAYOUT_DIRECTION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        /** Decoder of this class's hidden strings; it decodes nothing and gives back its input. */
        @JvmStatic fun EPV(s: String): String = s
        @JvmStatic fun decodeString(s: String): String = s
    }
}
