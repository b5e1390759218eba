package com.elrefen.messenger.onboardingwizard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The pointer of the onboarding wizard's bubble: fills the path that the main screen sets, a
 * triangle from the bubble down to the tab it points at.
 */
public class BubblePointerImageView extends ImageView {
    public Path pointerPath;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubblePointerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointerPath != null) {
            canvas.drawPath(pointerPath, paint);
        }
    }
}
