/*
 * Holds the activity, deeplink handler and URL navigator used to open an explore URL, and
 * OpenExploreUrlCommand reaches them through the two static methods. The command first offers the
 * URL to the deeplink handler and calls processAsWeb only when that handler returns false. The
 * companion object holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.elrefen.explore.explore.repository.ActionData;

public final class OpenExploreUrlActionFactory {
    public static final OpenExploreUrlActionFactoryCompanion companion = new OpenExploreUrlActionFactoryCompanion((byte) 0);
    private final Activity activity;
    private final ProcessAsDeeplink processAsDeeplink;
    private final UrlNavigator urlNavigator;

    public static final class OpenExploreUrlActionFactoryCompanion {
        private OpenExploreUrlActionFactoryCompanion(){
        }

        /**
         * The byte argument is ignored; it only gives the companion a public constructor next to
         * the private one.
         */
        public OpenExploreUrlActionFactoryCompanion(byte b) {
            this();
        }
    }

    public OpenExploreUrlActionFactory(Activity activity, ProcessAsDeeplink processAsDeeplink, UrlNavigator urlNavigator) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(processAsDeeplink, "processAsDeeplink");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        this.activity = activity;
        this.processAsDeeplink = processAsDeeplink;
        this.urlNavigator = urlNavigator;
    }

    /**
     * Gives OpenExploreUrlCommand access to the private deeplink handler, because that command is
     * a separate class.
     */
    public static final ProcessAsDeeplink getProcessAsDeeplink(OpenExploreUrlActionFactory factory) {
        return factory.processAsDeeplink;
    }

    // Opens the url through the url navigator, with the action's title when it has one.
    public static final boolean processAsWeb(OpenExploreUrlActionFactory factory, ActionData.UrlActionData data) {
        NavigationBuilder navigationBuilder = factory.urlNavigator.forUrl(data.url);
        String title = data.title;
        if (title != null) {
            navigationBuilder.withNavigationBarTitle(title);
        }
        // This path always uses the external browser and always returns true, whether or not a
        // title was set.
        navigationBuilder.openInExternalBrowser().navigate(factory.activity);
        return true;
    }
}
