/*
 * Stores an activity provider and a URL navigator for opening a resolved URL; keeping a provider
 * means no Activity is fetched when this object is built.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class OpenResolvedUrl {
    /**
     * The companion holds no state, and its byte argument is ignored.
     */
    public static final OpenResolvedUrlCompanion companion = new OpenResolvedUrlCompanion((byte) 0);
    public final Provider<Activity> activityProvider;
    public final UrlNavigator urlNavigator;

    public static final class OpenResolvedUrlCompanion {
        private OpenResolvedUrlCompanion() {
        }

        public OpenResolvedUrlCompanion(byte b) {
            this();
        }
    }

    public OpenResolvedUrl(Provider<Activity> provider, UrlNavigator urlNavigator) {
        // The null check reports the name activityProvider rather than the parameter name
        // provider.
        Intrinsics.checkParameterIsNotNull(provider, "activityProvider");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        this.activityProvider = provider;
        this.urlNavigator = urlNavigator;
    }
}
