/*
 * Turns a stream of MotionEvents into callbacks on a GestureDetector.OnGestureListener, and on an
 * OnDoubleTapListener when the listener also implements it. The constructor picks the framework
 * GestureDetector on API levels above 17 and a hand-written detector below that; both sit behind
 * TouchHandler, and onTouchEvent forwards each event to the chosen one. The legacy detector keeps
 * per-gesture state in fields and posts timed messages to its own Handler for show-press,
 * long-press and single-tap confirmation, which later events cancel. Because that Handler is made
 * with the no-argument constructor, the detector must be built on a thread that has a Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class CompatGestureDetector {

    /**
     * Thin wrapper over the framework detector; with a null Handler the framework makes its own
     * handler on the constructing thread's looper.
     */
    static final class PlatformGestureDetector implements CompatGestureDetector.TouchHandler {

        private final GestureDetector detector;

        PlatformGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
            detector = new GestureDetector(context, listener, null);
        }

        @Override
        public final boolean onTouchEvent(MotionEvent motionEvent) {
            return detector.onTouchEvent(motionEvent);
        }
    }

    /**
     * Re-implements tap, double-tap, long-press, scroll and fling detection. ACTION_DOWN resets
     * the per-gesture flags and schedules the timed messages; later events either remove those
     * messages or act on the flags they set.
     */
    static final class LegacyGestureDetector implements CompatGestureDetector.TouchHandler {

        // Message 1 shows the press, 2 starts a long press, 3 confirms a single tap.
        final class GestureHandler extends Handler {

            @Override
            public final void handleMessage(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 1: {
                        mListener.onShowPress(mCurrentDownEvent);
                        break;
                    }
                    case 2: {
                        // A long press rules out a single tap, so the pending confirm message is
                        // removed and any deferred confirm is cleared.
                        mHandler.removeMessages(3);
                        mDeferConfirmSingleTap = false;
                        mInLongPress = true;
                        mListener.onLongPress(mCurrentDownEvent);
                        break;
                    }
                    case 3: {
                        if (mDoubleTapListener != null) {
                            // If the finger is still down when the double-tap window ends, the
                            // confirm is deferred and ACTION_UP delivers it instead.
                            if (!mStillDown) {
                                mDoubleTapListener.onSingleTapConfirmed(mCurrentDownEvent);
                            } else {
                                mDeferConfirmSingleTap = true;
                            }
                        }
                        break;
                    }
                    default: {
                        throw new RuntimeException("Unknown message " + msg);
                    }
                }
            }
        }

        /**
         * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; message 3 reads it to decide
         * between confirming now and deferring.
         */
        boolean mStillDown;
        /**
         * Set when the confirm timer expired while the finger was down; ACTION_UP then calls
         * onSingleTapConfirmed with the up event.
         */
        boolean mDeferConfirmSingleTap;
        /**
         * True once message 2 has fired; it makes ACTION_MOVE return early and stops ACTION_UP
         * from reporting a tap or fling.
         */
        boolean mInLongPress;
        final GestureHandler mHandler;
        final GestureDetector.OnGestureListener mListener;
        /**
         * Copy of the latest ACTION_DOWN, owned here and recycled when replaced; it is passed to
         * listeners as the start of the gesture.
         */
        MotionEvent mCurrentDownEvent;
        /**
         * Null unless the listener also implements OnDoubleTapListener, so each double-tap path
         * checks or relies on it being set.
         */
        GestureDetector.OnDoubleTapListener mDoubleTapListener;
        /**
         * The last-focus pair is the point of the last reported scroll; the down-focus pair,
         * further below, is where the current tap region was anchored.
         */
        private float mLastFocusX;
        private float mLastFocusY;
        private float mDownFocusX;
        private float mDownFocusY;
        private boolean mInDoubleTap;
        /**
         * Stays true while the focus is within touch slop of the down point; once false, moves are
         * reported as scrolls.
         */
        private boolean mAlwaysInTapRegion;
        /**
         * Cleared together with the tap-region flag here; the next ACTION_DOWN checks it before it
         * may count as a double tap.
         */
        private boolean mAlwaysInBiggerTapRegion;
        /**
         * Copy of the last ACTION_UP, used to time the gap before the next down.
         */
        private MotionEvent mPreviousUpEvent;
        private boolean mIsLongpressEnabled;
        /**
         * Slops are stored squared so distance checks need no square root, e.g. a touch slop of 8
         * px is stored as 64.
         */
        private int mTouchSlopSquare;
        private int mDoubleTapSlopSquare;
        private int mMinimumFlingVelocity;
        private int mMaximumFlingVelocity;
        /**
         * Obtained lazily on the first event of a gesture and recycled on ACTION_UP or
         * ACTION_CANCEL.
         */
        private VelocityTracker mVelocityTracker;

        /**
         * Timeouts are read once per process from ViewConfiguration's defaults, in milliseconds.
         */
        private static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
        private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
        private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

        LegacyGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
            mHandler = new GestureHandler();
            mListener = listener;
            // The double-tap listener is taken from the same object, so one listener implementing
            // both interfaces receives both kinds of callback.
            if (listener instanceof GestureDetector.OnDoubleTapListener) {
                mDoubleTapListener = (GestureDetector.OnDoubleTapListener) listener;
            }
            if (context == null)
                throw new IllegalArgumentException("Context must not be null");
            if (mListener == null)
                throw new IllegalArgumentException("OnGestureListener must not be null");
            mIsLongpressEnabled = true;
            ViewConfiguration configuration = ViewConfiguration.get(context);
            int touchSlop = configuration.getScaledTouchSlop();
            int doubleTapSlop = configuration.getScaledDoubleTapSlop();
            mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            mTouchSlopSquare = touchSlop * touchSlop;
            mDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        }

        /**
         * Adds the event to the velocity tracker, computes the focus point as the mean of the
         * pointers that stay down, then updates gesture state by action. The result is true when a
         * listener callback reported handling the event.
         */
        @Override
        public final boolean onTouchEvent(MotionEvent ev) {
            float sumX = 0.0F;
            float sumY = 0.0F;
            int count = 0;
            boolean handled = false;
            boolean pointerUp = false;
            int skipIndex = -1;
            int action = ev.getAction();
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(ev);
            // The pointer that is lifting is left out of the mean, e.g. pointers at x=100 and
            // x=300 with the second lifting give a focus x of 100.
            pointerUp = (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
            if (pointerUp) {
                skipIndex = ev.getActionIndex();
            }
            count = ev.getPointerCount();
            for (int i = 0; i < count; i++) {
                if (skipIndex != i) {
                    sumX += ev.getX(i);
                    sumY += ev.getY(i);
                }
            }
            int div = pointerUp ? count - 1 : count;
            float focusX = sumX / (float) div;
            float focusY = sumY / (float) div;

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    if (mDoubleTapListener != null) {
                        // A pending message 3 means the previous tap is still inside its
                        // double-tap window; removing it keeps that tap from being confirmed as
                        // single.
                        boolean hadTapMessage = mHandler.hasMessages(3);
                        if (hadTapMessage) {
                            mHandler.removeMessages(3);
                        }

                        // A double tap needs a quick second down near the first one.
                        boolean isDoubleTap = false;
                        // Qualifies only if the earlier tap never left its region and this down
                        // comes within the timeout of the previous up, e.g. 250 ms after it with a
                        // 300 ms timeout.
                        if (mCurrentDownEvent != null && mPreviousUpEvent != null && hadTapMessage
                                && mAlwaysInBiggerTapRegion
                                && ev.getEventTime() - mPreviousUpEvent.getEventTime() <= DOUBLE_TAP_TIMEOUT) {
                            // Distance is measured from the previous down in whole pixels and
                            // compared squared against the double-tap slop.
                            int deltaX = (int) mCurrentDownEvent.getX() - (int) ev.getX();
                            int deltaY = (int) mCurrentDownEvent.getY() - (int) ev.getY();
                            isDoubleTap = deltaX * deltaX + deltaY * deltaY < mDoubleTapSlopSquare;
                        }

                        if (isDoubleTap) {
                            mInDoubleTap = true;
                            handled |= mDoubleTapListener.onDoubleTap(mCurrentDownEvent);
                            handled |= mDoubleTapListener.onDoubleTapEvent(ev);
                        } else {
                            // Without a double tap a confirm is scheduled; if no second down
                            // removes it in time, message 3 reports onSingleTapConfirmed.
                            mHandler.sendEmptyMessageDelayed(3, DOUBLE_TAP_TIMEOUT);
                        }
                    }

                    mLastFocusX = focusX;
                    mDownFocusX = focusX;
                    mLastFocusY = focusY;
                    mDownFocusY = focusY;

                    // The old copy is recycled before it is replaced; a copy is kept because the
                    // system may reuse ev after this call returns.
                    if (mCurrentDownEvent != null) {
                        mCurrentDownEvent.recycle();
                    }
                    mCurrentDownEvent = MotionEvent.obtain(ev);
                    mAlwaysInTapRegion = true;
                    mAlwaysInBiggerTapRegion = true;
                    mStillDown = true;
                    mInLongPress = false;
                    mDeferConfirmSingleTap = false;

                    if (mIsLongpressEnabled) {
                        mHandler.removeMessages(2);
                        // Both timers are measured from the down time, e.g. a 100 ms tap timeout
                        // and a 500 ms long-press timeout put the long press at 600 ms and the
                        // show-press at 100 ms.
                        mHandler.sendEmptyMessageAtTime(2,
                                mCurrentDownEvent.getDownTime() + TAP_TIMEOUT + LONG_PRESS_TIMEOUT);
                    }
                    mHandler.sendEmptyMessageAtTime(1,
                            mCurrentDownEvent.getDownTime() + TAP_TIMEOUT);
                    handled |= mListener.onDown(ev);
                    break;

                }
                case MotionEvent.ACTION_UP: {
                    mStillDown = false;
                    // Copied now and stored as mPreviousUpEvent at the end of this case, for the
                    // next double-tap check.
                    MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                    if (mInDoubleTap) {
                        handled |= mDoubleTapListener.onDoubleTapEvent(ev);
                    } else if (mInLongPress) {
                        // After a long press no tap or fling is reported, and no late single-tap
                        // confirm either.
                        mHandler.removeMessages(3);
                        mInLongPress = false;
                    } else if (mAlwaysInTapRegion) {
                        handled = mListener.onSingleTapUp(ev);
                        // Delivers the confirm that message 3 deferred because the finger was
                        // still down when it fired.
                        if (mDeferConfirmSingleTap && mDoubleTapListener != null) {
                            mDoubleTapListener.onSingleTapConfirmed(ev);
                        }
                    } else {
                        final VelocityTracker velocityTracker = mVelocityTracker;
                        final int pointerId = ev.getPointerId(0);
                        // Velocity is in pixels per second, capped at the maximum fling velocity;
                        // a fling needs either axis to exceed the minimum.
                        velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                        final float velocityY = velocityTracker.getYVelocity(pointerId);
                        final float velocityX = velocityTracker.getXVelocity(pointerId);

                        if ((Math.abs(velocityY) > mMinimumFlingVelocity)
                                || (Math.abs(velocityX) > mMinimumFlingVelocity)) {
                            handled = mListener.onFling(mCurrentDownEvent, ev, velocityX, velocityY);
                        }
                    }
                    if (mPreviousUpEvent != null) {
                        mPreviousUpEvent.recycle();
                    }
                    mPreviousUpEvent = currentUpEvent;
                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    mInDoubleTap = false;
                    mDeferConfirmSingleTap = false;
                    // Show-press and long-press timers are cancelled, but message 3 is kept so a
                    // single tap can still be confirmed after the timeout.
                    mHandler.removeMessages(1);
                    mHandler.removeMessages(2);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Moves during a long press are ignored.
                    if (mInLongPress) {
                        return handled;
                    }
                    // Distances are last minus current focus, so dragging the finger right gives a
                    // negative scrollX.
                    final float scrollX = mLastFocusX - focusX;
                    final float scrollY = mLastFocusY - focusY;
                    if (mInDoubleTap) {
                        handled |= mDoubleTapListener.onDoubleTapEvent(ev);
                    } else if (mAlwaysInTapRegion) {
                        final int deltaX = (int) (focusX - mDownFocusX);
                        final int deltaY = (int) (focusY - mDownFocusY);
                        int distance = (deltaX * deltaX) + (deltaY * deltaY);
                        // Leaving touch slop ends tap candidacy: the first scroll is reported and
                        // all three timed messages are removed.
                        if (distance > mTouchSlopSquare) {
                            handled = mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
                            mLastFocusX = focusX;
                            mLastFocusY = focusY;
                            mAlwaysInTapRegion = false;
                            mHandler.removeMessages(3);
                            mHandler.removeMessages(1);
                            mHandler.removeMessages(2);
                        }
                        if (distance > mTouchSlopSquare) {
                            mAlwaysInBiggerTapRegion = false;
                        }
                    } else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1)) {
                        handled = mListener.onScroll(mCurrentDownEvent, ev, scrollX, scrollY);
                        mLastFocusX = focusX;
                        mLastFocusY = focusY;
                    }
                    break;
                }
                // Resets every gesture flag and timer; the tracker is non-null here because the
                // top of this call creates it when missing.
                case MotionEvent.ACTION_CANCEL: {
                    mHandler.removeMessages(1);
                    mHandler.removeMessages(2);
                    mHandler.removeMessages(3);
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;

                    mInDoubleTap = false;
                    mStillDown = false;
                    mAlwaysInTapRegion = false;
                    mAlwaysInBiggerTapRegion = false;
                    mDeferConfirmSingleTap = false;
                    if (mInLongPress) {
                        mInLongPress = false;
                    }
                    break;
                }
                // A second finger ends any tap, double-tap or long-press candidate and re-anchors
                // the focus at the new multi-pointer centroid.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    mLastFocusX = focusX;
                    mDownFocusX = focusX;
                    mLastFocusY = focusY;
                    mDownFocusY = focusY;
                    mHandler.removeMessages(1);
                    mHandler.removeMessages(2);
                    mHandler.removeMessages(3);
                    mInDoubleTap = false;
                    mAlwaysInTapRegion = false;
                    mAlwaysInBiggerTapRegion = false;
                    mDeferConfirmSingleTap = false;
                    if (mInLongPress) {
                        mInLongPress = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // Re-anchoring at the centroid of the remaining pointers keeps the next scroll
                    // from jumping by the shift in the mean.
                    mLastFocusX = focusX;
                    mDownFocusX = focusX;
                    mLastFocusY = focusY;
                    mDownFocusY = focusY;

                    // Check the dot product of current velocities.
                    // If the pointer that left was opposing another velocity vector, clear.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                    final int upIndex = ev.getActionIndex();
                    final int id1 = ev.getPointerId(upIndex);
                    final float x1 = mVelocityTracker.getXVelocity(id1);
                    final float y1 = mVelocityTracker.getYVelocity(id1);
                    for (int i = 0; i < count; i++) {
                        if (i == upIndex)
                            continue;

                        final int id2 = ev.getPointerId(i);
                        final float x2 = mVelocityTracker.getXVelocity(id2);
                        final float y2 = mVelocityTracker.getYVelocity(id2);

                        final float dot = x1 * x2 + y1 * y2;
                        // E.g. velocities (100, 0) and (-50, 0) give a dot product of -5000, so
                        // the tracker is cleared and the next fling starts from fresh samples.
                        if (dot < 0) {
                            mVelocityTracker.clear();
                            break;
                        }
                    }
                    break;
                }
            }
            return handled;
        }
    }

    /**
     * Common interface for the two detector implementations, so the outer class can forward events
     * without knowing which one it holds.
     */
    interface TouchHandler {
        boolean onTouchEvent(MotionEvent motionEvent);
    }

    private final CompatGestureDetector.TouchHandler impl;

    public CompatGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        // Delegates to the private constructor; its byte argument is not read.
        this(context, listener, (byte) 0);
    }

    private CompatGestureDetector(Context context, GestureDetector.OnGestureListener listener, byte unused) {
        // API levels above 17 use the framework detector; older ones use the legacy
        // implementation.
        if (Build.VERSION.SDK_INT > 17) {
            impl = new CompatGestureDetector.PlatformGestureDetector(context, listener);
        }else {
            impl = new CompatGestureDetector.LegacyGestureDetector(context, listener);
        }
    }

    public final boolean onTouchEvent(MotionEvent event) {
        return impl.onTouchEvent(event);
    }
}
