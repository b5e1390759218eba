package com.elrefen.messenger.assistant.ui.view.conversational.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The circle of a circular graph (CircularBarGraph, CircularWithImageBarGraph): a ring in the background stroke
 * color, an arc over it in the fill stroke color for the progress (0..100, from the top, clockwise), and an
 * optional image in its middle.
 */
public class CircularChartView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private Drawable image;

    public CircularChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(stroke);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBackgroundStrokeColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setFillStrokeColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /** The image drawn in the middle of the circle, a drawable resource. */
    public void setResource(int drawableRes) {
        image = getContext().getDrawable(drawableRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = backgroundPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, fillPaint);
        if (image != null) {
            int left = (int) (size - image.getIntrinsicWidth()) / 2;
            int top = (int) (size - image.getIntrinsicHeight()) / 2;
            image.setBounds(left, top, left + image.getIntrinsicWidth(), top + image.getIntrinsicHeight());
            image.draw(canvas);
        }
    }
}
