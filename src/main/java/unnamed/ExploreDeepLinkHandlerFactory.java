/*
 * Dagger factory that creates a fresh ExploreDeepLinkHandler on each get(), resolving the Context
 * provider before the IsExploreEnabled provider and passing both to the handler's constructor,
 * which throws if either value is null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ExploreDeepLinkHandlerFactory implements Factory<ExploreDeepLinkHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<IsExploreEnabled> isExploreEnabledProvider;

    private ExploreDeepLinkHandlerFactory(Provider<Context> contextProvider, Provider<IsExploreEnabled> isExploreEnabledProvider) {
        this.contextProvider = contextProvider;
        this.isExploreEnabledProvider = isExploreEnabledProvider;
    }

    /**
     * Only entry point, since the constructor is private; the providers are stored and not invoked
     * until get().
     */
    public static ExploreDeepLinkHandlerFactory create(Provider<Context> contextProvider, Provider<IsExploreEnabled> isExploreEnabledProvider) {
        ExploreDeepLinkHandlerFactory exploreDeepLinkHandlerFactory = new ExploreDeepLinkHandlerFactory(contextProvider, isExploreEnabledProvider);
        return exploreDeepLinkHandlerFactory;
    }

    @Override
    public final ExploreDeepLinkHandler get() {
        return new ExploreDeepLinkHandler((Context) this.contextProvider.get(), (IsExploreEnabled) this.isExploreEnabledProvider.get());
    }
}
