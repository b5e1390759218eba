/*
 * Dagger factory that builds a new DeveloperSettingsDeepLinkHandler each time get() is called,
 * taking the Context from the injected provider at that moment rather than when the factory is
 * made.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DeveloperSettingsDeepLinkHandlerFactory implements Factory<DeveloperSettingsDeepLinkHandler> {
    private final Provider<Context> contextProvider;

    private DeveloperSettingsDeepLinkHandlerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The constructor is private, so create is the only way to obtain a factory; it only stores
     * the provider without calling it.
     */
    public static DeveloperSettingsDeepLinkHandlerFactory create(Provider<Context> contextProvider) {
        DeveloperSettingsDeepLinkHandlerFactory developerSettingsDeepLinkHandlerFactory = new DeveloperSettingsDeepLinkHandlerFactory(contextProvider);
        return developerSettingsDeepLinkHandlerFactory;
    }

    @Override
    public final DeveloperSettingsDeepLinkHandler get() {
        return new DeveloperSettingsDeepLinkHandler((Context) this.contextProvider.get());
    }
}
