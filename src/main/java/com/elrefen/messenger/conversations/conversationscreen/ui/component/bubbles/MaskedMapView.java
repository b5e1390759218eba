/*
 * Map view that clips its rendered content to the shape of a drawable taken from the MaskedMapView
 * styleable. The drawable is rasterised into a bitmap of the view's measured size, rebuilt on
 * every size change and once on the first global layout. dispatchDraw composites that bitmap over
 * the drawn map with DST_IN, so the map stays visible only where the mask is opaque.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.elrefen.messenger.R;

public class MaskedMapView extends MapView {
    /**
     * DST_IN keeps the map pixels already drawn, scaled by the mask's alpha, and discards the
     * mask's own colour.
     */
    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private final Paint paint = createPaint();
    /**
     * Loaded once in init; it stays null when the theme is missing or the attribute is unset, and
     * then no mask is ever built.
     */
    private Drawable maskDrawable = null;
    /**
     * Replaced only through setMaskBitmap, which recycles the previous bitmap first.
     */
    private Bitmap maskBitmap = null;

    public MaskedMapView(Context context) {
        super(context);
        init(context, null);
    }

    public MaskedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaskedMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public MaskedMapView(Context context, GoogleMapOptions options) {
        super(context, options);
        init(context, null);
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // The map is drawn first so the mask composites onto it; with no mask bitmap the view
        // draws unmasked.
        super.dispatchDraw(canvas);
        if (maskBitmap != null && paint != null) {
            paint.setXfermode(xfermode);
            canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
            paint.setXfermode(null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMask();
    }

    private void init(Context context, AttributeSet attrs) {
        setDrawingCacheEnabled(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maskDrawable = loadMaskDrawable(context, attrs);
        registerLayoutListener();
    }

    private static Drawable loadMaskDrawable(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return null;
        }
        final TypedArray maskedTypedArray =
                theme.obtainStyledAttributes(attrs, R.styleable.MaskedMapView, 0, 0);
        // Index 0 is the first attribute of the MaskedMapView styleable; the typed array is
        // recycled right after reading.
        Drawable maskDrawable = maskedTypedArray.getDrawable(0);
        maskedTypedArray.recycle();
        return maskDrawable;
    }

    private static Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        return paint;
    }

    private void registerLayoutListener() {
        final ViewTreeObserver observer = getViewTreeObserver();
        if (observer != null && observer.isAlive()) {
            observer.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public final void onGlobalLayout() {
                            // The observer captured at registration may have died by now, in which
                            // case the view's current observer is used to remove the listener.
                            final ViewTreeObserver viewTreeObserver =
                                    observer.isAlive() ? observer : getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                // Removing itself makes this listener run once; later rebuilds
                                // come from onSizeChanged.
                                viewTreeObserver.removeOnGlobalLayoutListener(this);
                            }
                            updateMask();
                        }
                    });
        }
    }

    private Bitmap createMaskBitmap(Drawable maskDrawable) {
        if (maskDrawable == null) {
            return null;
        }

        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();
        // Before the first measure pass both sizes are 0, so no bitmap is built and any earlier
        // mask is kept.
        if (measuredWidth == 0 || measuredHeight == 0) {
            return null;
        }

        Bitmap maskBitmap =
                Bitmap.createBitmap(
                        measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        // Stretches the drawable over the whole view; for example, a 300 by 200 view gets a 300 by
        // 200 mask filled by the drawable.
        maskDrawable.setBounds(0, 0, measuredWidth, measuredHeight);
        maskDrawable.draw(maskCanvas);
        return maskBitmap;
    }

    private void setMaskBitmap(Bitmap maskBitmap) {
        // A null result keeps the current mask rather than removing it.
        if (maskBitmap == null) {
            return;
        }
        if (this.maskBitmap != null && ! this.maskBitmap.isRecycled()) {
            this.maskBitmap.recycle();
        }
        this.maskBitmap = maskBitmap;
    }

    private void updateMask() {
        setMaskBitmap(createMaskBitmap(maskDrawable));
    }
}
