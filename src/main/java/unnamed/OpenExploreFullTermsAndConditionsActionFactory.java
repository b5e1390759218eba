/*
 * Bundles the URL navigator, activity and resource provider that OpenTermsAndConditionsCommand
 * reads to open a terms-and-conditions URL with a navigation bar title taken from a string
 * resource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class OpenExploreFullTermsAndConditionsActionFactory {
    /**
     * These fields are package-private because OpenTermsAndConditionsCommand reads them when it
     * runs.
     */
    final Activity activity;
    final ResourceProvider resourceProvider;
    final UrlNavigator urlNavigator;

    public OpenExploreFullTermsAndConditionsActionFactory(UrlNavigator urlNavigator, Activity activity, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.urlNavigator = urlNavigator;
        this.activity = activity;
        this.resourceProvider = resourceProvider;
    }
}
