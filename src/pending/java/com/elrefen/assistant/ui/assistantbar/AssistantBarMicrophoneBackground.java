/*
 * Draws a filled circle in the centre of the view whose radius follows microphone amplitude.
 * Callers wrap a session in startListening and stopListening and feed levels through
 * pushAmplitude. While listening, levels go into a subject that is subscribed between attach and
 * detach, passed through a millisecond time operator and then to animateToLevel, which animates
 * the shared Circle radius and redraws. The minimum radius comes from the view width and the upper
 * bound from a styled attribute.
 */
package com.elrefen.assistant.ui.assistantbar;

import java.util.Objects;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import unnamed.mji;
import unnamed.mld;

public class AssistantBarMicrophoneBackground extends View {
    /**
     * With no subscriber, before attach or after detach, any value pushed here is dropped.
     */
    private final Subject<Float> amplitudes = PublishSubject.create();
    private Circle circle;
    private boolean listening;
    /**
     * Half of the styled dimension, so a diameter becomes the radius used as the circle's
     * maxRadius.
     */
    private int maxRadiusDelta;
    private Paint paint;
    /**
     * Half the view width, set only in onSizeChanged, and the radius that stopListening restores;
     * it is 0 until the first size change.
     */
    private int size;
    private Disposable subscription;

    static final class Circle {
        final float x;
        final float y;
        final float minRadius;
        final float maxRadius;
        /**
         * Written by the animator and by stopListening; starts at minRadius truncated to an int.
         */
        int radius;

        Circle(float cx, float cy, float min, float max) {
            this.x = cx;
            this.y = cy;
            this.radius = (int) min;
            this.minRadius = min;
            this.maxRadius = max;
        }
    }

    public AssistantBarMicrophoneBackground(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AssistantBarMicrophoneBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AssistantBarMicrophoneBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec));
    }

    /**
     * With size 48, an AT_MOST spec of 40 measures 40, while UNSPECIFIED returns 48 as is.
     */
    private int measureDimension(int measureSpec) {
        int widthSize = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
                return widthSize;
            case MeasureSpec.UNSPECIFIED:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, widthSize);
            default:
                return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.circle.x, this.circle.y, (float) this.circle.radius, this.paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.size = w / 2;
        // Each size change replaces the circle and resets the radius to the minimum; a view 96 px
        // wide gets centre x 48 and minRadius 48.
        this.circle = new Circle(w / 2.0f, h / 2.0f, (float) this.size, (float) this.maxRadiusDelta);
    }

    public final void startListening() {
        this.listening = true;
    }

    public final void stopListening() {
        // Before the first size change there is no circle, so this call does nothing and the
        // listening flag stays set.
        if (this.circle != null) {
            this.listening = false;
            this.circle.radius = this.size;
            invalidate();
        }
    }

    public final void pushAmplitude(float amplitude) {
        if (this.listening) {
            this.amplitudes.onNext(Float.valueOf(amplitude));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Subject<Float> amplitudes = this.amplitudes;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The subscription is kept so onDetachedFromWindow can dispose it; each emitted level
        // reaches animateToLevel.
        this.subscription = RxJavaPlugins.onAssembly(new mji<>(amplitudes, unit, scheduler)).d(AndroidSchedulers.mainThread()).d(this::animateToLevel);
    }

    private void animateToLevel(Float nextLevel) {
        if (this.circle == null) {
            return;
        }
        int currentRadius = this.circle.radius;
        float level = nextLevel.floatValue();
        // Levels up to 4 keep the minimum radius
        float normalizedLevel = level <= 4.0f ? 0.0f : (level - 5.0f) / 5.0f;
        // The target is min + (max - min) * level / 2, truncated; with min 40, max 100 and level
        // 0.4 this is 40 + 60 * 0.4 / 2 = 52. The animation starts from the current radius.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{currentRadius, (int) (this.circle.minRadius + (this.circle.maxRadius - this.circle.minRadius) * normalizedLevel / 2.0f)});
        animator.setInterpolator(new AnticipateInterpolator());
        animator.setDuration(125);
        // Every frame writes the shared circle and redraws, so onDraw picks up the new radius.
        animator.addUpdateListener(this::applyAnimatedRadius);
        animator.start();
    }

    private void applyAnimatedRadius(ValueAnimator animation) {
        this.circle.radius = ((Integer) animation.getAnimatedValue()).intValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // After this, no new levels start animations; an animator already running keeps updating
        // the radius until it ends.
        this.subscription.dispose();
        super.onDetachedFromWindow();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor the paint and max radius stay unset.
        if (isInEditMode()) {
            return;
        }

        setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AssistantBarMicrophoneBackground);
        int defaultColor = getResources().getColor(android.R.color.white);
        int color = typedArray.getColor(R.styleable.AssistantBarMicrophoneBackground_color, defaultColor);
        int defaultMaxRadiusDelta = getResources().getDimensionPixelSize(R.dimen.assistant_bar_microphone_animation_max_diameter);
        this.maxRadiusDelta = typedArray.getDimensionPixelSize(R.styleable.AssistantBarMicrophoneBackground_maxRadiusDelta, defaultMaxRadiusDelta) / 2;
        // Recycled once both attributes have been read.
        typedArray.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
    }
}
