/*
 * Per-thread frame loop that runs registered callbacks once per frame. On each tick the dispatcher
 * calls every live callback whose optional due time has passed. If the pending-removal flag is
 * set, it then compacts the slots nulled for removal, and it posts again while any callbacks
 * remain. Ticks come from Choreographer on API 16 and above, and otherwise from a Handler on the
 * current looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

final class FrameCallbackScheduler {
    private Poster poster;

    /**
     * Maps a callback to an uptime in milliseconds; a callback with no entry runs every frame, and
     * its entry is dropped once that time has passed.
     */
    final SimpleArrayMap<Callback, Long> callbackDueTimes = new SimpleArrayMap<>();
    /**
     * Dispatch follows list order; a null slot marks a removed callback, and such slots are
     * compacted after a dispatch when hasPendingRemoval is set.
     */
    final ArrayList<Callback> callbacks = new ArrayList<>();
    private final FrameDispatcher dispatcher = new FrameDispatcher();
    long lastFrameTime = 0L;
    boolean hasPendingRemoval = false;

    /** One instance per thread */
    public static final ThreadLocal<FrameCallbackScheduler> threadLocalInstance = new ThreadLocal<>();

    /**
     * Lazily creates the calling thread's scheduler, so each thread gets its own callback list and
     * poster.
     */
    public static FrameCallbackScheduler getInstance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new FrameCallbackScheduler());
        }
        return threadLocalInstance.get();
    }

    /**
     * Created on first use and bound to the thread that first calls this, since both
     * Choreographer.getInstance and Handler(Looper.myLooper()) take that thread's looper, so that
     * thread needs one.
     */
    final Poster getPoster() {
        if (poster == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                poster = new ChoreographerPoster(dispatcher);
            } else {
                poster = new HandlerPoster(dispatcher);
            }
        }
        return poster;
    }

    interface Callback {
        boolean onFrame(long frameTime);
    }

    /** Frame dispatcher */
    final class FrameDispatcher {
        final void dispatchCallbacks() {
            // Frame time comes from uptime at dispatch start, not Choreographer's nanosecond
            // stamp, so both poster types hand callbacks the same millisecond clock.
            lastFrameTime = SystemClock.uptimeMillis();
            FrameCallbackScheduler scheduler = FrameCallbackScheduler.this;
            long newFrameTime = scheduler.lastFrameTime;
            long currentTime = SystemClock.uptimeMillis();

            // The size is re-read on every iteration, so callbacks appended during this loop also
            // run in this frame.
            for (int i = 0; i < scheduler.callbacks.size(); i++) {
                Callback callback = scheduler.callbacks.get(i);
                if (callback != null) {
                    Long timeInMillis = scheduler.callbackDueTimes.get(callback);
                    boolean shouldPerformDoFrame = true;

                    // Callbacks whose due time has not passed yet are skipped this frame
                    if (timeInMillis != null) {
                        // The comparison is strict: a callback due at 1000 is skipped when
                        // currentTime is 1000, and at 1001 it runs and its entry is removed.
                        if (timeInMillis < currentTime) {
                            scheduler.callbackDueTimes.remove(callback);
                        } else {
                            shouldPerformDoFrame = false;
                        }
                    }

                    if (shouldPerformDoFrame) {
                        callback.onFrame(newFrameTime);
                    }
                }
            }

            if (scheduler.hasPendingRemoval) {
                // Walking backwards keeps the indices of unvisited slots stable as nulls are
                // removed.
                for (int i = scheduler.callbacks.size() - 1; i >= 0; i--) {
                    if (scheduler.callbacks.get(i) == null) {
                        scheduler.callbacks.remove(i);
                    }
                }
                scheduler.hasPendingRemoval = false;
            }

            // With an empty list no further frame is requested.
            if (callbacks.size() > 0) {
                getPoster().post();
            }
        }
    }

    /**
     * Decides how the next dispatch is scheduled; the dispatcher calls post at the end of each
     * dispatch that leaves callbacks registered.
     */
    static abstract class Poster {
        final FrameDispatcher dispatcher;

        Poster(FrameDispatcher frameDispatcher) {
            this.dispatcher = frameDispatcher;
        }

        abstract void post();
    }

    static final class ChoreographerPoster extends Poster {
        private final Choreographer mChoreographer;
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                dispatcher.dispatchCallbacks();
            }
        };

        ChoreographerPoster(FrameDispatcher dispatcher) {
            super(dispatcher);
            mChoreographer = Choreographer.getInstance();
        }

        @Override
        void post() {
            mChoreographer.postFrameCallback(frameCallback);
        }
    }

    static final class HandlerPoster extends Poster {
        private final Handler mHandler;
        /**
         * Starts at -1 so that the first post has no delay.
         */
        long lastPostTime = -1;
        private final Runnable frameRunnable = new Runnable() {
            @Override
            public void run() {
                lastPostTime = SystemClock.uptimeMillis();
                dispatcher.dispatchCallbacks();
            }
        };

        HandlerPoster(FrameDispatcher dispatcher) {
            super(dispatcher);
            mHandler = new Handler(Looper.myLooper());
        }

        // Without Choreographer, frames are spaced about 10 ms apart
        @Override
        void post() {
            // Example: with the last run at 100 ms and now at 104 ms the delay is 6 ms; at 115 ms
            // or later it is 0.
            long delay = Math.max(10L - (SystemClock.uptimeMillis() - lastPostTime), 0L);
            mHandler.postDelayed(frameRunnable, delay);
        }
    }
}
