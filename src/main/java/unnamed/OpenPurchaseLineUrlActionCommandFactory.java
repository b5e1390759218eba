/*
 * Dagger factory that returns a new OpenPurchaseLineUrlActionCommand per get(). Each call takes
 * one Activity, one UrlNavigator and one SessionStateProvider from its providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class OpenPurchaseLineUrlActionCommandFactory implements Factory<OpenPurchaseLineUrlActionCommand> {
    private final Provider<Activity> activityProvider;
    private final Provider<SessionStateProvider> getIPCommsConfigProvider;
    private final Provider<UrlNavigator> urlNavigatorProvider;

    /**
     * The parameter order here is activity, navigator, config. This matches the command's
     * constructor, not the order in which the fields are declared.
     */
    public OpenPurchaseLineUrlActionCommandFactory(Provider<Activity> activityProvider2, Provider<UrlNavigator> urlNavigatorProvider2, Provider<SessionStateProvider> getIPCommsConfigProvider2) {
        this.activityProvider = activityProvider2;
        this.urlNavigatorProvider = urlNavigatorProvider2;
        this.getIPCommsConfigProvider = getIPCommsConfigProvider2;
    }

    @Override
    public final OpenPurchaseLineUrlActionCommand get() {
        Provider<Activity> provider = this.activityProvider;
        Provider<UrlNavigator> provider2 = this.urlNavigatorProvider;
        Provider<SessionStateProvider> provider3 = this.getIPCommsConfigProvider;
        // The command's constructor null-checks all three values, so a provider that returns null
        // makes this call throw.
        return new OpenPurchaseLineUrlActionCommand((Activity) provider.get(), (UrlNavigator) provider2.get(), (SessionStateProvider) provider3.get());
    }
}
