package unnamed;

import android.app.Activity;

/**
 * Holds only the activity and navigator in public fields; nothing is opened by this class itself.
 */
public final class OpenLowAppRatingFormActionCommand {

    public final Activity activity;

    public final UrlNavigator urlNavigator;

    public OpenLowAppRatingFormActionCommand(Activity activity, UrlNavigator urlNavigator) {
        mpw.f(activity, "activity");
        mpw.f(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.urlNavigator = urlNavigator;
    }
}
