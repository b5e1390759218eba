/*
 * Gives the process one lifecycle that is started while any activity is started and resumed while
 * any activity is resumed. It does this by counting activity callbacks and feeding the results to
 * a LifecycleRegistry. init must run before any events flow: it creates the Handler, moves the
 * registry to CREATED, and registers callbacks that attach activityCallbacks to each new activity.
 * Pause is delayed by 700 ms and stop waits until pause has fired, so quick activity switches do
 * not report the app as leaving. The counters and flags are shared by the callbacks, the delayed
 * runnable and dispatchStopIfIdle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppLifecycleOwner implements LifecycleOwner {
    private static final AppLifecycleOwner sInstance = new AppLifecycleOwner();
    int activeStartCount = 0;
    ReportFragment.LifecycleCallbacks activityCallbacks = new ReportFragment.LifecycleCallbacks() {
        @Override
        public final void onStart() {
            AppLifecycleOwner.this.activeStartCount++;
            AppLifecycleOwner appLifecycleOwner = AppLifecycleOwner.this;
            // ON_START is sent only by the first start after a stop. For example, a count going
            // from 0 to 1 with startPending true sends ON_START, while a second activity going
            // from 1 to 2 sends nothing.
            if (appLifecycleOwner.activeStartCount == 1 && AppLifecycleOwner.this.startPending) {
                AppLifecycleOwner.this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                appLifecycleOwner.startPending = false;
            }
        }

        @Override
        public final void onResume() {
            AppLifecycleOwner.this.resumedCount++;
            if (AppLifecycleOwner.this.resumedCount == 1) {
                // pendingPause is true at first and after the delayed pause has fired, and in
                // either case the first resume must send ON_RESUME.
                if (AppLifecycleOwner.this.pendingPause) {
                    AppLifecycleOwner.this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    AppLifecycleOwner.this.pendingPause = false;
                    return;
                }
                // Resumed again before the delayed pause ran: cancel it.
                AppLifecycleOwner.this.mHandler.removeCallbacks(AppLifecycleOwner.this.delayedPauseRunnable);
            }
        }
    };
    Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public final void run() {
            // The runnable pauses only if no activity resumed during the delay. It then tries to
            // stop, which also needs every started activity to be stopped.
            if (AppLifecycleOwner.this.resumedCount == 0) {
                AppLifecycleOwner.this.pendingPause = true;
                AppLifecycleOwner.this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            AppLifecycleOwner.this.dispatchStopIfIdle();
        }
    };
    Handler mHandler;
    final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * pendingPause and startPending start true, so the first activity to start and resume sends
     * ON_START and ON_RESUME.
     */
    boolean pendingPause = true;
    int resumedCount = 0;
    boolean startPending = true;

    private AppLifecycleOwner() {
    }

    public static LifecycleOwner getInstance() {
        return sInstance;
    }

    public static void init(Context context) {
        final AppLifecycleOwner appLifecycleOwner = sInstance;
        // new Handler() binds to the calling thread's Looper, so init must be called on a thread
        // that has one.
        appLifecycleOwner.mHandler = new Handler();
        appLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                // Wiring the shared callbacks into each activity's report fragment is what lets
                // that activity's starts and resumes reach the counters.
                ReportFragment.obtainFragment(activity).callbacks = appLifecycleOwner.activityCallbacks;
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                appLifecycleOwner.resumedCount--;
                if (appLifecycleOwner.resumedCount == 0) {
                    // Pause is dispatched after a delay; a resume in between cancels it.
                    appLifecycleOwner.mHandler.postDelayed(appLifecycleOwner.delayedPauseRunnable, 700);
                }
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                appLifecycleOwner.activeStartCount--;
                // The stop happens here only if pause has already fired. Otherwise the delayed
                // runnable calls dispatchStopIfIdle again after it pauses.
                appLifecycleOwner.dispatchStopIfIdle();
            }
        });
    }

    final void dispatchStopIfIdle() {
        if (this.activeStartCount == 0 && this.pendingPause) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            // Setting startPending means the next activity start sends ON_START again.
            this.startPending = true;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
