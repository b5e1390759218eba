/*
 * Draws a tint in the screen background colour with a transparent circle cut over a target view,
 * and can grow that circle frame by frame. The constructor that takes a view registers a pre-draw
 * listener. Once layout is known, that listener takes the target's on-screen center as the hole
 * position and half its larger side as the final radius. onDraw fills the whole canvas and then
 * erases the circle with the CLEAR mode.
 */
package com.elrefen.ui.feedback.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.UiResources;

public class OverlayWithHoleImageView extends AppCompatImageView implements ViewTreeObserver.OnPreDrawListener {

    private static final PorterDuffXfermode clearXfermode =
            new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    private static final PorterDuffXfermode noXfermode = null;

    private Paint paint;

    private View targetView;

    public float x;
    public float y;
    public int radius;
    public int maxRadius;
    public boolean animate;

    public OverlayWithHoleImageView(Context context, View view) {
        super(context);
        this.targetView = view;
        this.paint = createPaint(getResources());
        // A software layer gives this view its own bitmap, so CLEAR erases pixels there and the
        // hole shows what lies beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    /**
     * This constructor sets no target and adds no pre-draw listener, so x, y and both radii stay
     * zero unless the public fields are set.
     */
    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = createPaint(getResources());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean onPreDraw() {
        if (targetView != null) {
            // The listener is removed first, so the target is measured only once.
            getViewTreeObserver().removeOnPreDrawListener(this);

            int[] arrayCoordinates = new int[2];
            targetView.getLocationOnScreen(arrayCoordinates);
            // A 100x40 target at screen (20, 300) gives center (70, 320) and maxRadius 50, with
            // radius reset to 0 for the animation.
            x = arrayCoordinates[0] + (targetView.getWidth() / 2);
            y = arrayCoordinates[1] + (targetView.getHeight() / 2);
            radius = 0;
            maxRadius = targetView.getWidth() >= targetView.getHeight() ? targetView.getWidth() / 2 : targetView.getHeight() / 2;
            invalidate();
        }
        return true;
    }

    public void setWithAnimation(boolean animationEnabled) {
        this.animate = animationEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setXfermode(noXfermode);
        canvas.drawPaint(paint);
        paint.setXfermode(clearXfermode);
        if (animate) {
            canvas.drawCircle(x, y, radius, paint);
            // The radius grows 10 pixels per frame and snaps to maxRadius on the last step; with
            // maxRadius 25 the radii drawn are 0, 10, 20 and 25.
            if (radius < maxRadius) {
                if (radius + 10 < maxRadius) {
                    radius += 10;
                } else {
                    radius += (maxRadius - radius);
                }
                float currentX = x;
                float currentY = y;
                int currentRadius = radius;
                int currentMaxRadius = maxRadius;
                x = currentX;
                y = currentY;
                radius = currentRadius;
                maxRadius = currentMaxRadius;
                // Another frame is requested only while the hole is still smaller than maxRadius.
                postInvalidateOnAnimation();
            }
        } else {
            // Without animation the full-size hole is drawn at once.
            canvas.drawCircle(x, y, maxRadius, paint);
        }

    }

    private static Paint createPaint(Resources resources) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(resources.getColor(UiResources.color.screen_background));
        mPaint.setStyle(Paint.Style.FILL);
        return mPaint;
    }
}
