/*
 * Draws a horizontal rating bar: a full-width background rectangle, a highlighted rectangle whose
 * width follows the rating, then a mask drawable composited over both with DST_IN so only the
 * mask's opaque shape stays visible. onSizeChanged computes both rectangles and renders the mask
 * into a bitmap, and onDraw only paints these cached results. The rating is read from the XML
 * attribute at construction.
 */
package com.elrefen.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import unnamed.DrawableUtils
import com.elrefen.messenger.R

class RatingIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundRect: RectF
    private val backgroundPaint: Paint
    private val ratingRect: RectF
    private val ratingPaint: Paint
    private val maskDrawable: Drawable
    private val maskPaint: Paint
    var rating: Float = 0.toFloat()

    private var maskBitmap: Bitmap? = null

    init {
        // Assigning rating later does not resize ratingRect until the next onSizeChanged.
        rating = getFloat(attrs, R.styleable.RatingIndicator_rating, R.styleable.RatingIndicator)

        backgroundRect = RectF()
        backgroundPaint = Paint()
        backgroundPaint.flags = Paint.ANTI_ALIAS_FLAG
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = DrawableUtils.getColor(context, R.color.rating_indicator_control)

        ratingRect = RectF()
        ratingPaint = Paint()
        ratingPaint.flags = Paint.ANTI_ALIAS_FLAG
        ratingPaint.style = Paint.Style.FILL
        ratingPaint.color = DrawableUtils.getColor(context, R.color.rating_indicator_hightlighted)

        this.maskDrawable = DrawableUtils.getDrawable(context, R.drawable.rating_indicator_mask) as Drawable
        this.maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.maskPaint.setFlags(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps already drawn pixels only where the mask is opaque, scaled by the mask's
        // alpha.
        this.maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))

        isDrawingCacheEnabled = true
        // A software layer gives the view its own buffer, so DST_IN masks only the two rectangles
        // drawn here.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(backgroundRect, backgroundPaint)
        canvas.drawRect(ratingRect, ratingPaint)

        // Null before a non-zero measured size arrives; the rectangles are then drawn unmasked.
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap!!, 0f, 0f, maskPaint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        backgroundRect.left = paddingLeft.toFloat()
        backgroundRect.top = paddingTop.toFloat()
        backgroundRect.right = (w - paddingRight).toFloat()
        backgroundRect.bottom = (h - paddingBottom).toFloat()

        // 4 is the slot size, 11 is the rectangle size to fill the rect
        ratingRect.left = paddingLeft.toFloat()
        ratingRect.top = paddingTop.toFloat()
        // Example: rating 2.5 gives (2*4 + 2.5*11) / 71 = 35.5 / 71 = 0.5 of the width. 71 equals
        // five 11-unit rectangles plus four 4-unit slots.
        ratingRect.right = (w - paddingRight).toFloat() * ((Math.floor(rating.toDouble()).toFloat() * 4 + rating * 11) / 71)
        ratingRect.bottom = (h - paddingBottom).toFloat()

        var bitmap: Bitmap? = null
        // Bitmap.createBitmap rejects a zero width or height, so allocation is skipped and
        // maskBitmap becomes null.
        if (this.measuredWidth != 0 && this.measuredHeight != 0) {
            bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight,
                    Bitmap.Config.ARGB_8888)

            val maskCanvas = Canvas(bitmap)
            maskDrawable.setBounds(0, 0, this.measuredWidth, this.measuredHeight)
            maskDrawable.draw(maskCanvas)
        }

        maskBitmap = bitmap
    }

    /**
     * Returns 0 when the attribute is absent, and the TypedArray is recycled even if reading it
     * throws.
     */
    private fun getFloat(attrs: AttributeSet?, index: Int, attrArray: IntArray): Float {
        val typedArray = context.theme.obtainStyledAttributes(attrs, attrArray, 0, 0)

        try {
            return typedArray.getFloat(index, 0f)
        } finally {
            typedArray.recycle()
        }
    }
}
