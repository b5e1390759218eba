/*
 * Reports screen changes to the analytics tracker and remembers the newest screen name. Each
 * onScreenChanged overload wraps its work in a Function0. onMainThread then wraps that in a
 * BlockRunnable and passes it to the job dispatcher's runOrPost. The work itself is
 * updateAndTrackScreen, which tracks the name and then stores it in the shared LastShownScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

/**
 * Triggers analytics tracking on screen changes and stores the last shown screen.
 * It runs tracking on main thread.
 */

public final class ScreenTransitionController {
    public final ScreenAnalyticsTracker screenAnalyticsTracker;
    public final Activity activity;
    private final LastShownScreen lastShownScreen;
    private final JobDispatcher jobDispatcher;

    /**
     * Set by TrackAndStoreScreen and read back by TrackStoredScreen. It stays null until the first
     * store, and updateAndTrackScreen never writes it.
     */
    public String lastScreenNameFromJsBridge;

    public ScreenTransitionController(ScreenAnalyticsTracker screenAnalyticsTracker, Activity activity,
                                      LastShownScreen lastShownScreen, JobDispatcher jobDispatcher) {
        Intrinsics.checkParameterIsNotNull(screenAnalyticsTracker, "screenAnalyticsTracker");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(lastShownScreen, "lastShownScreen");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        this.screenAnalyticsTracker = screenAnalyticsTracker;
        this.activity = activity;
        this.lastShownScreen = lastShownScreen;
        this.jobDispatcher = jobDispatcher;
    }

    public final void onScreenChanged(ScreenAnalyticsTracker.Screen currentScreen) {
        Intrinsics.checkParameterIsNotNull(currentScreen, "currentScreen");
        onMainThread(new Function0() {

            @Override
            public final Object invoke() {
                // The screen name is read when the block runs, not when onScreenChanged is called.
                updateAndTrackScreen(ScreenTransitionController.this, currentScreen.getScreenName());
                return Unit.INSTANCE;
            }
        });
    }

    public final void onScreenChanged(String currentScreen) {
        Intrinsics.checkParameterIsNotNull(currentScreen, "currentScreen");
        onMainThread(new UpdateScreenNameAction(this, currentScreen));
    }

    public final void onMainThread(Function0<Unit> block) {
        jobDispatcher.runOrPost(new BlockRunnable(block));
    }

    public static final void updateAndTrackScreen(ScreenTransitionController controller, String newScreenName) {
        // Tracking happens before the null check, so a null name reaches trackScreen and only then
        // throws, leaving lastShownScreen.name as it was.
        controller.screenAnalyticsTracker.trackScreen(controller.activity, newScreenName);
        LastShownScreen lastShownScreen = controller.lastShownScreen;
        Intrinsics.checkParameterIsNotNull(newScreenName, "<set-?>");
        lastShownScreen.name = newScreenName;
    }
}
