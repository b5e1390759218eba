/*
 * Function0 that re-sends the name last stored by TrackAndStoreScreen to the analytics tracker;
 * when nothing has been stored yet the field is null and the call does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackStoredScreen extends Lambda implements Function0 {
    final ScreenTransitionController controller;

    @Override
    public final Object invoke() {
        String lastScreenName = controller.lastScreenNameFromJsBridge;
        if (lastScreenName != null) {
            controller.screenAnalyticsTracker.trackScreen(controller.activity, lastScreenName);
        }
        return Unit.INSTANCE;
    }

    public TrackStoredScreen(ScreenTransitionController controller) {
        super(0);
        this.controller = controller;
    }
}
