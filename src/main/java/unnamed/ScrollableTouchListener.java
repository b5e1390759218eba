package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * A touch listener that keeps scrolling a target view vertically while the pointer stays near the
 * edges of the view it is attached to.
 */
public abstract class ScrollableTouchListener implements View.OnTouchListener {

    /**
     * Read once when the class loads and used as the default start delay.
     */
    private final static int tapTimeout = ViewConfiguration.getTapTimeout();

    private static final int TYPE_RELATIVE = 0;
    private static final int TYPE_ABSOLUTE = 1;

    /**
     * Scrolling is only triggered while the pointer is outside the view
     */
    private static final int TYPE_NONE = 2;

    /**
     * Maximum and minimum velocities in pixels per millisecond, and maximum edge sizes in pixels
     */
    private final float[] mMaxVelocityLimit, mMinVelocity, mMaxVelocity;

    /**
     * Velocity relative to the size of the target view
     */
    private final float[] mMaxVelocityRatio;

    /**
     * Fraction of the view size that is treated as a scrolling edge
     */
    private final float[] mRelativeEdges;

    final View mView;

    final ScrollerState mScroller = new ScrollerState();
    private final Interpolator mInterpolator = new AccelerateInterpolator();
    private Runnable scrollRunnable;

    /**
     * Whether touch events are handled at all
     */
    private boolean mEnabled;

    /**
     * Whether touch events are consumed while scrolling
     */
    private boolean mExclusive;

    /**
     * How touches near or beyond the view edges are treated
     */
    private int mEdgeType;

    boolean mNeedsStart;
    private boolean mAlreadyDelayed;
    boolean mNeedsReset;
    boolean mAnimating;
    private int mDelayTimeout;

    public ScrollableTouchListener(View viewExternal) {
        mView = viewExternal;

        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // 1575 and 315 are scaled by screen density and rounded to whole pixels per second. At
        // density 2 this gives 3150 and 630.
        final int maxVelocityX = (int) (1575f * metrics.density + 0.5f);
        final int minVelocityX = (int) (315f * metrics.density + 0.5f);

        // Dividing by 1000 turns pixels per second into pixels per millisecond. At density 2 that
        // is 3.15 and 0.63.
        final float maxVelocity = maxVelocityX / 1000f;
        final float minVelocity = minVelocityX / 1000f;

        mMaxVelocityLimit = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mMaxVelocityLimit[0] = maxVelocity;
        mMaxVelocityLimit[1] = maxVelocity;

        mMinVelocity = new float[]{0f, 0f};
        mMinVelocity[0] = minVelocity;
        mMinVelocity[1] = minVelocity;

        mEdgeType = TYPE_ABSOLUTE;

        // Used as the cap on edge size in computeScrollDelta. At Float.MAX_VALUE the band is sized
        // only by the relative edge.
        mMaxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        mRelativeEdges = new float[]{0f, 0f};
        mRelativeEdges[0] = 0.2f;
        mRelativeEdges[1] = 0.2f;

        mMaxVelocityRatio = new float[]{0f, 0f};
        // The speed scales with the target size before clamping. A 1000 px tall target gives 1
        // px/ms.
        mMaxVelocityRatio[0] = 0.001f;
        mMaxVelocityRatio[1] = 0.001f;

        mDelayTimeout = tapTimeout;
        mScroller.mDelayDuration = 500;
        mScroller.mMaxDuration = 500;
    }

    public abstract void scrollBy(int value);

    /**
     * @return true if the view can be scrolled in the given direction.
     */
    public abstract boolean canScrollInDirection(int direction);

    /**
     * Enables or disables this automatic helper.
     *
     * @param enabled True to enable this helper, false to disable it
     * @return This helper, for call chaining
     */
    public final ScrollableTouchListener setEnabled(boolean enabled) {
        // Stops only when going from enabled to disabled, so disabling twice does nothing the
        // second time.
        if (mEnabled && !enabled) {
            requestStop();
        }

        mEnabled = enabled;

        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (!mEnabled) {
            return false;
        }

        final int action = motionEvent.getActionMasked();
        boolean intercepted = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // DOWN falls through to MOVE, so a touch that lands inside an edge band can start
                // scrolling at once.
                mNeedsReset = true;
                mAlreadyDelayed = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                final float velocityX =
                        computeAxisDelta(0, motionEvent.getX(), v.getWidth(), mView.getWidth());

                final float velocityY =
                        computeAxisDelta(1, motionEvent.getY(), v.getHeight(), mView.getHeight());

                mScroller.mDirX = velocityX;
                mScroller.mDirY = velocityY;

                // Starts at most once while an animation is running, so MOVE events only update
                // the direction.
                if (!mAnimating && canScroll()) {
                    if (scrollRunnable == null) {
                        scrollRunnable = new ScrollRunnable();
                    }

                    mAnimating = true;
                    mNeedsStart = true;

                    // The first start in a gesture waits for the tap timeout, so a short tap is
                    // not turned into a scroll. Later restarts in the same gesture run at once.
                    if (mAlreadyDelayed || mDelayTimeout <= 0) {
                        scrollRunnable.run();
                    } else {
                        ViewCompat.postOnAnimationDelayed(mView, scrollRunnable, mDelayTimeout);
                    }

                    mAlreadyDelayed = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestStop();
                break;
        }

        intercepted = mExclusive && mAnimating;

        return intercepted;
    }

    final boolean canScroll() {
        final ScrollerState scroller = mScroller;
        final int verticalDirection = scroller.getYDirection();
        scroller.getXDirection();

        // Only vertical scrolling is supported
        return verticalDirection != 0 && canScrollInDirection(verticalDirection);
    }

    private void requestStop() {
        // If the runnable has not run yet, clearing mAnimating makes it return at once. Otherwise
        // the scroller begins its ramp-down.
        if (mNeedsStart) {
            mAnimating = false;
        } else {
            mScroller.stop();
        }
    }

    /**
     * Computes the scroll velocity along one axis.
     *
     * @param axis         The axis, 0 for horizontal and 1 for vertical.
     * @param position     The touch position along the axis.
     * @param viewSize     The size of the view receiving the touch along the axis.
     * @param listenerSize The size of the target view along the axis.
     * @return The velocity along the axis, signed by direction.
     */
    private float computeAxisDelta(int axis, float position, float viewSize, float listenerSize) {
        final float edge = mRelativeEdges[axis];
        final float maxVelocity = mMaxVelocity[axis];

        // In [-1, 1]. Negative near the start edge (top or left), positive near the end edge, and
        // 0 outside both bands.
        final float edgeAxisDelta = computeScrollDelta(edge, viewSize, maxVelocity, position);

        if (edgeAxisDelta == 0) {
            return 0;
        }

        final float ratio = mMaxVelocityRatio[axis];
        final float minVelocity = mMinVelocity[axis];
        final float max = mMaxVelocityLimit[axis];

        // At density 2 with a 1000 px target, a delta of 0.5 gives 0.5 px/ms, which is raised to
        // the 0.63 minimum.
        final float velocity = ratio * listenerSize;

        if (edgeAxisDelta > 0) {
            return clamp(velocity * edgeAxisDelta, minVelocity, max);
        }

        // Clamps the magnitude so the minimum and maximum apply the same way in both directions.
        return -clamp(-velocity * edgeAxisDelta, minVelocity, max);
    }

    /**
     * Computes the axisDelta given a relative edge, view, max and touch positions.
     */
    private float computeScrollDelta(float relativeEdge, float viewSize, float max, float position) {
        // A 1000 px view with edge 0.2 has 200 px bands. A touch at y=50 gives dFirst 0.75 and
        // dSecond 0, so the delta is -0.75. After x*x easing that becomes -0.5625.
        final float edgeSize = clamp(relativeEdge * viewSize, 0, max);
        final float dFirst = computeEdgeValue(position, edgeSize);
        final float dSecond = computeEdgeValue(viewSize - position, edgeSize);

        float axisDelta = dSecond - dFirst;

        // The interpolator is applied to the magnitude only, so the sign of the direction is kept.
        if (axisDelta < 0) {
            axisDelta = -mInterpolator.getInterpolation(-axisDelta);
        } else if (axisDelta > 0) {
            axisDelta = mInterpolator.getInterpolation(axisDelta);
        } else {
            return 0;
        }

        return clamp(axisDelta, -1, 1);
    }


    private float computeEdgeValue(float value, float edgeSize) {
        // A zero-sized band turns the edge off and avoids dividing by zero.
        if (edgeSize == 0) {
            return 0;
        }

        switch (mEdgeType) {
            case TYPE_ABSOLUTE:
            case TYPE_RELATIVE:
                // Gives 1 at the view edge, falling to 0 at the inner end of the band.
                if (value < edgeSize) {
                    if (value >= 0) {
                        return 1 - value / edgeSize;
                    } else if (mAnimating && mEdgeType == TYPE_ABSOLUTE) {
                        return 1;
                    }
                }
                break;

            case TYPE_NONE:
                if (value < 0) {
                    // Grows with distance beyond the edge. It is not capped here but is limited to
                    // 1 after easing.
                    return value / -edgeSize;
                }
        }

        return 0;
    }

    /**
     * Helper method for clamping a {@code float} value.
     */
    static float clamp(float value, float min, float max) {
        // If min exceeds max, max wins because it is checked first.
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    /**
     * Limits the value to [0, max].
     */
    static int clampInt(int value, int max) {
        if (value > max) {
            return max;
        } else if (value < 0) {
            return 0;
        } else {
            return value;
        }
    }

    /**
     * Posts itself on every animation frame until the ramp-down ends or the view can no longer
     * scroll that way.
     */
    final class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (!mAnimating) {
                return;
            }

            // start() is deferred to the first run, so the tap delay does not count toward the
            // ramp-up.
            if (mNeedsStart) {
                mNeedsStart = false;
                mScroller.start();
            }

            final ScrollerState scroller = mScroller;

            // Finished only once stop was requested and the ramp-down time has passed since
            // mStopTime.
            final boolean animationFinished = scroller.mStopTime > 0
                    && AnimationUtils.currentAnimationTimeMillis() > scroller.mStopTime + scroller.mEffectiveDuration;

            if (!animationFinished && canScroll()) {
                if (mNeedsReset) {
                    mNeedsReset = false;
                    // Cancel the target view's own touch handling now that scrolling has started
                    final long now = SystemClock.uptimeMillis();
                    // Sent once per gesture, because mNeedsReset is set again only on DOWN.
                    final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    mView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                scroller.computeScrollDelta();

                // Only the vertical delta is applied.
                scrollBy(scroller.mDy);

                ViewCompat.postOnAnimation(mView, this);
            } else {
                // Clearing this lets a later MOVE start scrolling again.
                mAnimating = false;
            }
        }
    }

    static final class ScrollerState {
        // Timing
        long mStartTime = Long.MIN_VALUE;

        /**
         * -1 means no stop has been requested since start().
         */
        long mStopTime = -1;

        /**
         * 0 means start() has never run, which computeScrollDelta rejects.
         */
        long mLastTime = 0;

        int mDelayDuration;

        int mMaxDuration;

        int mEffectiveDuration;

        // Direction and speed
        float mDirX;

        float mDirY;

        int mDx = 0;

        int mDy = 0;

        // Progress at the moment stopping was requested
        float mTargetProgress;

        public final void start() {
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mStopTime = -1;
            mLastTime = mStartTime;
            // Overwritten by stop() with the progress reached at that moment.
            mTargetProgress = 0.5f;

            mDx = 0;
            mDy = 0;
        }

        public final void stop() {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // The ramp-down lasts as long as scrolling ran, capped at mMaxDuration. Stopping after
            // 300 ms gives 300; after 2 s it gives 500.
            mEffectiveDuration = (int) (now - mStartTime);
            mEffectiveDuration = clampInt(mEffectiveDuration, mMaxDuration);
            mTargetProgress = computeProgress(now);
            mStopTime = now;
        }

        final float computeProgress(long time) {
            if (time < mStartTime) {
                return 0;
            }

            if (mStopTime < 0 || time < mStopTime) {
                // The slope is [0, 0.5), which makes the velocity slower when it approaches to the
                // maximum value.
                // What affects how fast can it reach the maximum value is mDelayDuration
                final long elapsedTime = time - mStartTime;
                // Rises from 0 to 0.5 over mDelayDuration. 250 ms into a 500 ms delay gives 0.25.
                return 0.5f * clamp((float) elapsedTime / mDelayDuration, 0, 1);
            } else {
                // The slope is [0.5, 1], which makes the velocity decrease from the maximum value
                // back to zero.
                // What affects how fast it decreases is mEffectiveDuration
                final long elapsedTime = time - mStopTime;
                final float stopProgress =  1 - mTargetProgress;
                // Stopping at 0.25 restarts the ramp from 0.75 toward 1. The speed curve gives
                // 0.75 at both points, so the speed carries on unbroken and then falls to 0.
                return stopProgress + mTargetProgress * clamp((float) (elapsedTime) / mEffectiveDuration, 0, 1);
            }
        }

        public final void computeScrollDelta() {
            if (mLastTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            // Time
            final long time = AnimationUtils.currentAnimationTimeMillis();
            final float progress = computeProgress(time);
            final long elapsedSinceLastDelta = time - mLastTime;

            mLastTime = time;

            // The speed follows -4p^2 + 4p, which peaks at progress 0.5
            float velocity;

            // 0 at progress 0 and 1, and peaks at 1 at progress 0.5.
            final float acc = -4 * progress * progress + 4 * progress;

            velocity = elapsedSinceLastDelta * acc;

            // mDir is in px/ms. A 16 ms frame at peak with mDirY 0.63 gives 10.08, which truncates
            // toward zero to 10 px.
            mDx = (int) (velocity * mDirX);
            mDy = (int) (velocity * mDirY);
        }

        /**
         * @return 1 or -1 for the horizontal direction, or 0 if there is none.
         */
        public final int getXDirection() {
            // With mDirX 0 this is 0/0, NaN, which casts to int 0.
            return (int) (mDirX / Math.abs(mDirX));
        }

        /**
         * @return 1 or -1 for the vertical direction, or 0 if there is none.
         */
        public final int getYDirection() {
            // With mDirY 0 this is 0/0, NaN, which casts to int 0, meaning no vertical direction.
            return (int) (mDirY / Math.abs(mDirY));
        }
    }
}
