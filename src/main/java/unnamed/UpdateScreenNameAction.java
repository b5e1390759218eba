/*
 * Function0 used by the String overload of onScreenChanged; running it calls updateAndTrackScreen,
 * which tracks the name and copies it into LastShownScreen, not into lastScreenNameFromJsBridge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateScreenNameAction extends Lambda implements Function0 {
    final ScreenTransitionController controller;
    final String screenName;

    @Override
    public final Object invoke() {
        ScreenTransitionController.updateAndTrackScreen(controller, screenName);
        return Unit.INSTANCE;
    }

    public UpdateScreenNameAction(ScreenTransitionController controller, String screenName) {
        super(0);
        this.controller = controller;
        this.screenName = screenName;
    }
}
