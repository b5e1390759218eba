/*
 * Draws a spinning arc over the button while progress is shown, hiding the button's text and
 * swallowing clicks. Attributes read at construction set the colour, stroke width and diameter.
 * onSizeChanged turns these into centred arc bounds and paint settings. onDraw advances the
 * rotation and arc length from elapsed uptime and invalidates itself, so each frame schedules the
 * next. The arc is drawn only while the showProgress flag and FeatureGate.isEnabled() are both
 * true. Caller click listeners are stored and reached only through an internal relay.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.elrefen.messenger.R;

import unnamed.FeatureGate;

/**
 * Normal AppCompatButton that, when showProgress is true, shows a
 * progress-animation on top of the button and disables clicks on the button.
 * Example usage in xml:
 * <pre>
 * &lt;com.elrefen.messenger.ui.component.view.IndeterminateProgressButton
 *   xmlns:elrefen=\"http://schemas.android.com/apk/res/com.elrefen.messenger\"
 *   android:layout_width=\"wrap_content\"
 *   android:layout_height=\"wrap_content\"
 *   elrefen:showProgress=\"false\"
 *   elrefen:progressColor=\"#dca900\"&gt;
 * &lt;/com.elrefen.messenger.ui.component.view.IndeterminateProgressButton&gt;
 * </pre>
 */
public class IndeterminateProgressButton extends AppCompatButton {

    /**
     * Caller's listener; it is never handed to the superclass and is only called from
     * dispatchClick.
     */
    private View.OnClickListener clickListener;
    private boolean showProgress;

    /**
     * Fallback sizes in raw pixels, kept when the matching dimension attribute is absent.
     */
    private int diameter = 28;
    private int strokeWidth = 4;

    /**
     * Animation state: cycleTime is milliseconds into the current 460 ms grow or shrink phase,
     * sweep is the variable arc length in degrees (0 to 254), growing picks the phase, and
     * settleTime counts the 200 ms pause before each phase starts.
     */
    private double cycleTime = 0d;
    private float sweep = 0f;
    private boolean growing = true;
    private long settleTime = 0;

    /**
     * ARGB colour literal: black with alpha 0xaa, so it is semi-transparent.
     */
    private int color = 0xaa000000;
    private Paint paint = new Paint();
    private RectF bounds = new RectF();
    /**
     * Uptime of the previous frame; the gap to now drives how far the animation moves, so it is
     * reset whenever animation resumes.
     */
    private long lastFrameTime = 0;
    private float rotation = 0;

    /**
     * Tracks the raw showProgress flag, not the gated value, so clicks are blocked even when the
     * gate stops the arc being drawn.
     */
    private boolean clickEnabled;

    /**
     * A null AttributeSet makes readAttributes skip the styled attributes and keep the field
     * defaults, but it still installs the click relay.
     */
    public IndeterminateProgressButton(final Context context) {
        this(context, null);
    }

    public IndeterminateProgressButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public IndeterminateProgressButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Reads the values of the progressColor, progressWidth, progressSize and
     * showProgress and configures the required settings.
     *
     * @param attrs    the attributes to be read.
     * @param defStyle the default style (if another style than the default
     *                 must be used).
     */
    private void readAttributes(final AttributeSet attrs, final int defStyle) {
        // Without attributes the field defaults stay as they are.
        if (attrs != null) {
            final TypedArray styledAttrs = getContext()
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.IndeterminateProgressButton, defStyle, 0);
            try {
                showProgress = styledAttrs.getBoolean(R.styleable.IndeterminateProgressButton_showProgress, false);
                color = styledAttrs.getColor(R.styleable.IndeterminateProgressButton_progressColor, color);
                strokeWidth = styledAttrs
                        .getDimensionPixelSize(R.styleable.IndeterminateProgressButton_progressWidth, strokeWidth);
                diameter = styledAttrs
                        .getDimensionPixelSize(R.styleable.IndeterminateProgressButton_progressSize, diameter);
            } finally {
                // Recycling in finally returns the TypedArray to the framework even if one of the
                // reads throws.
                styledAttrs.recycle();
            }
        }
        // Goes through setShowProgress so that clickEnabled and lastFrameTime are set too; it
        // passes the gated value, so with the gate off showProgress becomes false and clicks stay
        // enabled.
        setShowProgress(shouldShowProgress());
        // The relay is the only listener the superclass ever holds, because the overridden
        // setOnClickListener just stores the caller's listener.
        super.setOnClickListener(v -> dispatchClick(v));
    }

    /**
     * Drops clicks while progress is on or when no listener has been set.
     */
    private void dispatchClick(View v) {
        if (clickEnabled && clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int startX = getPaddingLeft();
        int widthWithoutPadding = (w - startX - getPaddingRight());
        int heightWithoutPadding = (h - bottom - top);

        int smallestDimension = Math.min(widthWithoutPadding, heightWithoutPadding);
        // Maximum arc square side, for example diameter 28 and stroke 4 give 56 - 8 = 48 px; the
        // square is the smaller of this and the shorter content side.
        int currentSize = diameter * 2 - strokeWidth * 2;
        smallestDimension = Math.min(smallestDimension, currentSize);

        // Integer division happens before the float conversion. A 100x40 content area with a 40 px
        // square gives squareLeft = 30 + left padding.
        float squareLeft = ((widthWithoutPadding - smallestDimension) / 2) + startX;
        float squareTop = ((heightWithoutPadding - smallestDimension) / 2) + top;

        // Insets the square by the stroke width on every side, so the stroke, which is centred on
        // these bounds, stays inside the square.
        bounds = new RectF(squareLeft + strokeWidth,
                           squareTop + strokeWidth,
                           squareLeft + smallestDimension - strokeWidth,
                           squareTop + smallestDimension - strokeWidth);

        // The paint takes colour and stroke width only here, so values changed later, such as by
        // state restore, are drawn only after the next size change.
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        invalidate();
    }

    /**
     * Changes the current visibility status of the progress-animation.
     *
     * @param showProgress true to show the progress-animation, otherwise false.
     */
    public void setShowProgress(final boolean showProgress) {
        this.showProgress = showProgress;
        if (shouldShowProgress()) {
            // Restarting the frame clock keeps the first animated frame from counting the time
            // progress was off.
            lastFrameTime = SystemClock.uptimeMillis();
        } else {
            // A hidden spinner restarts from the top when it is shown again.
            rotation = 0;
        }
        this.clickEnabled = !showProgress;
        invalidate();
    }

    private boolean shouldShowProgress() {
        return showProgress && FeatureGate.isEnabled();
    }

    /**
     * Indicates if the progress-animation is visible at this moment.
     *
     * @return true if it's visible, otherwise false.
     */
    public boolean getShowProgress() {
        // Reports the gated value, so it can return false right after setShowProgress(true).
        return shouldShowProgress();
    }

    @Override
    public void setOnClickListener(final View.OnClickListener clickListener) {
        // Only stores the listener; the superclass keeps the relay from readAttributes, which
        // checks clickEnabled first.
        this.clickListener = clickListener;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The text colours are saved and set to transparent so super.onDraw paints only the button
        // background; they are restored after the arc is drawn.
        ColorStateList textColors = null;
        if (shouldShowProgress()) {
            textColors = getTextColors();
            setTextColor(Color.TRANSPARENT);
        }

        super.onDraw(canvas);

        if (shouldShowProgress()) {
            long diff = SystemClock.uptimeMillis() - lastFrameTime;
            // Constant spin of 230 degrees per second; a 16 ms frame adds 16 * 230 / 1000 = 3.68
            // degrees.
            float speed = diff * 230f / 1000;
            if (settleTime >= 200) {
                cycleTime += diff;
                // At the end of a phase the overshoot carries over, the 200 ms pause restarts and
                // the direction flips.
                if (cycleTime > 460) {
                    cycleTime -= 460;
                    settleTime = 0;
                    growing = !growing;
                }
                // Cosine easing from 0 to 1 across the phase: cycleTime 0 gives cos(pi)/2 + 0.5 =
                // 0, 230 gives 0.5, and 460 gives 1.
                float progress = (float) Math.cos((cycleTime / 460 + 1) * Math.PI) / 2 + 0.5f;
                if (growing) {
                    sweep = progress * 254;
                } else {
                    // While shrinking, rotation advances by the length the arc loses, so the
                    // leading end holds its place and the tail catches up.
                    float newSweep = (1 - progress) * 254;
                    rotation += sweep - newSweep;
                    sweep = newSweep;
                }
            } else {
                settleTime += diff;
            }
            rotation += speed;
            // The wrap subtracts 360 only once per frame.
            if (rotation > 360) {
                rotation -= 360;
            }

            lastFrameTime = SystemClock.uptimeMillis();
            // Canvas angles start at 3 o'clock, so the -90 puts rotation 0 at 12 o'clock; the +16
            // keeps a short arc visible when sweep is 0.
            canvas.drawArc(bounds, rotation - 90, sweep + 16, false, paint);

            // Requesting another draw on every frame keeps the animation running while progress is
            // shown.
            invalidate();
            setTextColor(textColors);
        }
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The time spent hidden is dropped so the arc does not jump when the view becomes visible
        // again.
        if (visibility == VISIBLE) {
            lastFrameTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the rotation and the three appearance values are saved on top of the superclass
        // state; the showProgress flag is not saved.
        final Parcelable superState = super.onSaveInstanceState();
        final IndeterminateProgressButton.SavedState savedState =
                new IndeterminateProgressButton.SavedState(superState);
        savedState.rotation = rotation;
        savedState.strokeWidth = strokeWidth;
        savedState.color = color;
        savedState.diameter = diameter;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not created by this class go unchanged to the superclass.
        if (!(state instanceof IndeterminateProgressButton.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final IndeterminateProgressButton.SavedState savedState =
                (IndeterminateProgressButton.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        rotation = savedState.rotation;
        strokeWidth = savedState.strokeWidth;
        color = savedState.color;
        diameter = savedState.diameter;
    }

    /**
     * A class to deal with View State for this Button.
     */
    static final class SavedState extends BaseSavedState {

        /**
         * Parcel layout is one float followed by three ints; the Parcel constructor and
         * writeToParcel must keep this same order.
         */
        float rotation;
        int strokeWidth;
        int color;
        int diameter;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel in) {
            super(in);
            this.rotation = in.readFloat();
            this.strokeWidth = in.readInt();
            this.color = in.readInt();
            this.diameter = in.readInt();
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.rotation);
            out.writeInt(this.strokeWidth);
            out.writeInt(this.color);
            out.writeInt(this.diameter);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild the state through the private Parcel
         * constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public final SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public final SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
    }
}
