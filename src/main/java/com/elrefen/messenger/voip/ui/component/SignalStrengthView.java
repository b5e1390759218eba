package com.elrefen.messenger.voip.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.telephony.PhoneStateListener;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityComponents;
import unnamed.SignalStrengthListener;

/**
 * Shows the cell signal level that its injected SignalStrengthListener reports (0 to 1) as four
 * bars, the reached ones filled. It registers the listener once injected; OutgoingCallChooserDialog
 * unregisters it when it is destroyed.
 */
public class SignalStrengthView extends View {

    private static final int BARS = 4;

    public SignalStrengthListener signalStrengthListener;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float signalStrength;

    public SignalStrengthView(Context context) {
        this(context, null);
    }

    public SignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedPaint.setColor(Color.rgb(0x1b, 0x5e, 0x20));
        emptyPaint.setColor(Color.LTGRAY);
        ActivityComponents.getActivityComponent(context).inject(this);
        signalStrengthListener.signalView = this;
        signalStrengthListener.telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    public void setSignalStrength(float signalStrength) {
        this.signalStrength = signalStrength;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int reached = Math.round(signalStrength * BARS);
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int bar = 0; bar < BARS; bar++) {
            float left = bar * barWidth * 2;
            float top = getHeight() * (BARS - 1 - bar) / (float) BARS;
            canvas.drawRect(left, top, left + barWidth, getHeight(), bar < reached ? reachedPaint : emptyPaint);
        }
    }
}
