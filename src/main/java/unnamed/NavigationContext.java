/*
 * Carries an Activity and a UrlNavigator together as one immutable value.
 */
package unnamed;

import android.app.Activity;

public final class NavigationContext {
    public final Activity activity;
    public final UrlNavigator navigator;

    public NavigationContext(Activity activity, UrlNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }
}
