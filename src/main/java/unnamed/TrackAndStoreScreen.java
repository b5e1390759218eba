/*
 * Function0 that tracks a screen name and then stores it in the controller's
 * lastScreenNameFromJsBridge, where TrackStoredScreen can later re-send it; LastShownScreen is
 * left untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackAndStoreScreen extends Lambda implements Function0 {
    final ScreenTransitionController controller;
    final String screenName;

    @Override
    public final Object invoke() {
        controller.screenAnalyticsTracker.trackScreen(controller.activity, screenName);
        controller.lastScreenNameFromJsBridge = screenName;
        return Unit.INSTANCE;
    }

    public TrackAndStoreScreen(ScreenTransitionController controller, String screenName) {
        super(0);
        this.controller = controller;
        this.screenName = screenName;
    }
}
