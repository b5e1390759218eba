/*
 * Draws a rounded placeholder rectangle in a background color, with a light band that slides
 * across it horizontally. startShimmerAnimation builds an alpha mask bitmap, a tilted linear
 * gradient and a callback registered on a SkeletonDrawableAnimator. Each update from the animator
 * moves maskOffsetX and invalidates the drawable while the band overlaps it. draw then repaints
 * the rounded shape into the mask at the current offset and paints the band through that mask, so
 * the shine stays inside the rounded corners. Bounds changes, visibility changes and the three
 * validated settings release these resources and rebuild them.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * radiusPx overrides the corner radius resource, and a supplied skeletonDrawableAnimator receives
 * this drawable's callback instead of the shared default.
 */
class SkeletonDrawable(
        context: Context,
        radiusPx: Float? = null,
        private val skeletonDrawableAnimator: SkeletonDrawableAnimator = defaultAnimator
) : Drawable() {

    companion object {
        /**
         * Every instance built without an explicit animator registers its callback on this one
         * object, so releaseShimmeringResources must remove it again.
         */
        private val defaultAnimator = SkeletonDrawableAnimator()
    }

    /**
     * Bounds as floats for drawRoundRect; rebuilt on every bounds change and null-checked in draw.
     */
    private var viewRect: RectF? = null
    private val shimmerColor: Int = ContextCompat.getColor(context, R.color.skeleton_wave)
    /**
     * Display width in pixels, read once in init; half of it times maskWidth sets the gradient
     * length, and it also sets how far the band travels.
     */
    private val maxWidthAnimation: Int
    /**
     * An explicit radiusPx wins; otherwise the dimension resource, which getDimension returns in
     * pixels.
     */
    private val radius: Float = radiusPx
            ?: context.resources
                            .getDimension(R.dimen.default_skeleton_radius)
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.skeleton_background)

    /**
     * Alpha-only copy of the drawable's shape, redrawn on every draw; null when the bounds are
     * empty or allocation failed.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Band rectangle before translation: its width comes from the angle formula and its height is
     * the drawable's full height.
     */
    private var maskRect: Rect? = null

    private val paint = Paint()

    private var isAnimationStarted: Boolean = false
    private var skeletonDrawableAnimatorCallback: SkeletonDrawableAnimator.Callback? = null
    private var gradientTexturePaint: Paint? = null
    /**
     * Canvas over maskBitmap; it is set to null before the bitmap is recycled.
     */
    private var canvasForShimmerMask: Canvas? = null

    /**
     * Width of shimmer mask at the center
     * range: (0, 1> default: 0.9
     */
    private var maskWidth: Float = 0.9f
        @Throws(IllegalArgumentException::class)
        set(value) {
            // An out-of-range value throws before the field changes; a valid one rebuilds a
            // running shimmer, e.g. 0.5 shortens the gradient from 486 to 270 px on a 1080 px
            // display.
            if (!(value > 0f && value <= 1f)) {
                throw IllegalArgumentException("maskWidth value must be higher than 0 and less or equal to 1")
            }
            field = value
            resetIfStarted()
        }

    /**
     * Width of shimmer part at the center
     * range: (0, 1) default: 0.2
     */
    private var gradientCenterColorWidth: Float = 0.2f
        @Throws(IllegalArgumentException::class)
        set(value) {
            // The value is the solid middle share of the gradient, so it must leave room for both
            // fades on either side.
            if (!(value > 0f && value < 1f)) {
                throw IllegalArgumentException("gradientCenterColorWidth value must be higher than 0 and less than 1")
            }
            field = value
            resetIfStarted()
        }

    /**
     * Angle of mask rotations
     * range: <-45, 45> default: 0
     */
    private var shimmerAngle: Int = 0
        @Throws(IllegalArgumentException::class)
        set(value) {
            // The angle feeds sin, cos and tan in startShimmerAnimation; this range keeps cos at
            // or above about 0.707.
            if (value < -45 || value > 45) {
                throw IllegalArgumentException("shimmerAngle value must be between -45 and 45")
            }
            field = value
            resetIfStarted()
        }

    /**
     * shimmer animation duration
     * default: 1500
     */
    private var shimmerAnimationDuration: Int = 1500

    init {
        paint.isAntiAlias = true
        paint.color = backgroundColor
        viewRect = RectF(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())
        val displayMetrics = DisplayMetrics()
        val wm = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        maxWidthAnimation = displayMetrics.widthPixels
        // Pass the initial values through their setters so they are validated
        maskWidth = maskWidth
        gradientCenterColorWidth = gradientCenterColorWidth
        shimmerAngle = shimmerAngle
        // If the bounds are still empty here, createBitmap returns null and the start returns
        // early with isAnimationStarted left true. The first onBoundsChange then sees it as
        // started and rebuilds with real sizes.
        startShimmerAnimation()
    }

    /**
     * The mask bitmap size, band width and offsets all depend on the bounds, so a running shimmer
     * is rebuilt.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setBounds(bounds)
        viewRect = RectF(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())
        invalidateSelf()
        resetIfStarted()
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * The rounded corners and the faded band ends leave see-through pixels.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Only an actual visibility change restarts or releases the shimmer, so repeated calls with
     * the same value do nothing.
     */
    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (changed) {
            if (visible) {
                startShimmerAnimation()
            } else {
                stopShimmerAnimation()
            }
        }
        return changed
    }

    /**
     * Paints the background first; the shimmer needs the mask, paint and mask canvas, which exist
     * only after a start that got a bitmap.
     */
    override fun draw(canvas: Canvas?) {
        val currentViewRect = viewRect ?: return
        canvas?.drawRoundRect(currentViewRect, radius, radius, paint)
        if (canvas == null) return
        val currentMaskRect = maskRect ?: return
        val currentGradientTexturePaint = gradientTexturePaint ?: return
        val currentCanvasForShimmerMask = canvasForShimmerMask ?: return
        // Make drawing on mask bitmap transparent
        currentCanvasForShimmerMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        currentCanvasForShimmerMask.save()
        // The mask is drawn shifted left by the offset, so once the main canvas is shifted right
        // by the same amount its shape lines up with the drawable again while the gradient moves.
        currentCanvasForShimmerMask.translate(-maskOffsetX.toFloat(), 0f)
        viewRect?.let {
            currentCanvasForShimmerMask.drawRoundRect(it, radius, radius, paint)
        }
        currentCanvasForShimmerMask.restore()
        // Start draw shimmer
        canvas.save()
        canvas.translate(maskOffsetX.toFloat(), 0f)
        // The composed shader keeps the gradient only where the mask has alpha, cutting the band
        // to the rounded shape and scaling it by the background color's alpha.
        canvas.drawRect(currentMaskRect, currentGradientTexturePaint)
        canvas.restore()
    }

    /**
     * Current horizontal shift of the band; written by MaskOffsetCallback and read by draw.
     */
    private var maskOffsetX: Int = 0

    /**
     * Holds the drawable's monitor, which stopShimmerAnimation also takes; the flag makes repeated
     * calls do nothing until the resources are released.
     */
    private fun startShimmerAnimation() {
        synchronized(this) {
            if (isAnimationStarted) {
                return
            }
            isAnimationStarted = true
            maskBitmap = createBitmap(getWidth(), getHeight())
            val currentMaskBitmap = maskBitmap ?: return
            val currentCanvasForShimmerMask = Canvas(currentMaskBitmap).also {
                canvasForShimmerMask = it
            }
            // Same RGB as shimmerColor with zero alpha, used for the faded gradient ends.
            val transparentShimmerColor = Color.argb(
                    0,
                    Color.red(shimmerColor),
                    Color.green(shimmerColor),
                    Color.blue(shimmerColor)
            )
            // Example: a 1080 px display and maskWidth 0.9 give 1080 / 2 = 540 by integer
            // division, times 0.9 = 486.
            val gradientXEnd = (maxWidthAnimation / 2 * maskWidth)
            // For 30 degrees and height 100 the gradient runs from (0, 100) to about (421, 343).
            // At 0 degrees the start and end share a y value, giving a horizontal gradient.
            val gradientYStart = (if (getHeight() == 0) {
                0
            } else if (shimmerAngle < 0) {
                0
            } else {
                getHeight()
            }).toFloat()
            val gradientYEnd: Float = gradientYStart + sin(Math.toRadians(
                    shimmerAngle.toDouble()
            )).toFloat() * gradientXEnd
            // With gradientCenterColorWidth 0.2 the stops are 0, 0.4, 0.6 and 1: the band fades
            // in, stays solid across the middle fifth, then fades out; CLAMP keeps it transparent
            // beyond both ends.
            val gradientShimmer = LinearGradient(
                    0f,
                    gradientYStart,
                    cos(Math.toRadians(shimmerAngle.toDouble())).toFloat() * gradientXEnd,
                    gradientYEnd,
                    intArrayOf(
                            transparentShimmerColor,
                            shimmerColor,
                            shimmerColor,
                            transparentShimmerColor
                    ),
                    floatArrayOf(
                            0f,
                            0.5f - gradientCenterColorWidth / 2,
                            gradientCenterColorWidth / 2 + 0.5f,
                            1f
                    ),
                    Shader.TileMode.CLAMP
            )
            val maskBitmapShader = BitmapShader(
                    currentMaskBitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
            )
            // For DST_IN the gradient is the destination and the mask the source, so the mask's
            // alpha scales the gradient.
            val gradientPorterDuffShader = ComposeShader(gradientShimmer, maskBitmapShader, PorterDuff.Mode.DST_IN)
            gradientTexturePaint = Paint().apply {
                isAntiAlias = true
                isDither = false
                isFilterBitmap = false
                shader = gradientPorterDuffShader
            }
            // The band must cover the tilted gradient: 486 / cos 30° ≈ 561.2 plus 100 × tan 30° ≈
            // 57.7 truncates to 618. At 0 degrees the width is just 486.
            val currentSkeletonDrawableAnimatorCallback: SkeletonDrawableAnimator.Callback = skeletonDrawableAnimatorCallback
                    ?: ((maxWidthAnimation / 2 * maskWidth)
                            / cos(Math.toRadians(shimmerAngle.absoluteValue.toDouble()))
                            + getHeight() * tan(Math.toRadians(shimmerAngle.absoluteValue.toDouble()))).toInt()
                            .let {
                                Rect(0, 0, it, getHeight()).also {
                                    maskRect = it
                                }
                            }
                            .let {
                                val rectWidth = it.width()
                                // A drawable wider than the band starts the band a full display
                                // width to the left; otherwise the band starts just off the left
                                // edge. The second argument is the travel span, so value 0 gives
                                // the start offset and value 1 gives maxWidthAnimation; width 300
                                // with band 486 gives start -486 and span 1566.
                                val maskOffsetStart = if (getWidth() > rectWidth) {
                                    -maxWidthAnimation
                                } else {
                                    -rectWidth
                                }
                                MaskOffsetCallback(
                                        maskOffsetStart,
                                        maxWidthAnimation - maskOffsetStart,
                                        rectWidth
                                )
                            }
                            .also {
                                skeletonDrawableAnimatorCallback = it
                            }
            // Register skeletonDrawableAnimatorCallback in the SkeletonDrawableAnimator
            skeletonDrawableAnimator.addCallback(currentSkeletonDrawableAnimatorCallback)
        }
    }

    @Synchronized
    private fun stopShimmerAnimation() {
        releaseShimmeringResources()
    }

    /**
     * Only a running shimmer is rebuilt, so setter calls made before the first start create
     * nothing.
     */
    private fun resetIfStarted() {
        if (isAnimationStarted) {
            releaseShimmeringResources()
            startShimmerAnimation()
        }
    }

    /**
     * Removing the callback first stops further offset updates and invalidations coming from the
     * animator.
     */
    private fun releaseShimmeringResources() {
        skeletonDrawableAnimatorCallback?.let {
            skeletonDrawableAnimator.removeCallback(it)
        }
        skeletonDrawableAnimatorCallback = null
        gradientTexturePaint = null
        isAnimationStarted = false
        releaseBitMaps()
    }

    /**
     * The canvas reference goes first, so draw's null check returns before reaching the recycled
     * bitmap.
     */
    private fun releaseBitMaps() {
        canvasForShimmerMask = null
        maskBitmap?.recycle()
        maskBitmap = null
    }

    private fun getHeight(): Int {
        return bounds.height().absoluteValue
    }

    fun getWidth(): Int {
        return bounds.width().absoluteValue
    }

    /**
     * ALPHA_8 is enough because the mask only supplies alpha. A zero size returns null because
     * Bitmap.createBitmap rejects it, and an out-of-memory failure also returns null, leaving only
     * the plain rounded background.
     */
    private fun createBitmap(width: Int, height: Int): Bitmap? {
        if (width == 0 || height == 0) {
            return null
        }
        return try {
            Bitmap.createBitmap(width.absoluteValue, height.absoluteValue, Bitmap.Config.ALPHA_8)
        } catch (error: OutOfMemoryError) {
            null
        }
    }

    /**
     * Maps the animator value linearly onto maskOffsetX and invalidates only while the band from
     * offset to offset + rectWidth overlaps 0 to width, so frames with the band off the drawable
     * are skipped.
     */
    private inner class MaskOffsetCallback(private val maskOffsetStart: Int, private val maskOffsetEnd: Int, private val rectWidth: Int) : SkeletonDrawableAnimator.Callback {
        override fun onUpdate(value: Float) {
            maskOffsetX = maskOffsetStart + (value * maskOffsetEnd).toInt()
            if (maskOffsetX + rectWidth >= 0 && maskOffsetX < getWidth()) {
                invalidateSelf()
            }
        }
    }

}
