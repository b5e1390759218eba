/*
 * Holds the Activity and the UrlNavigator for opening the low rating form. Both are checked for
 * null at construction and then kept in public final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class OpenLowAppRatingFormActionCommand {

    public final Activity activity;

    public final UrlNavigator urlNavigator;

    public OpenLowAppRatingFormActionCommand(Activity activity, UrlNavigator urlNavigator) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.urlNavigator = urlNavigator;
    }
}
