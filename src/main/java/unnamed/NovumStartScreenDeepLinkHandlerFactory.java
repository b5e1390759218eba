/*
 * Supplies NovumStartScreenDeepLinkHandler instances for Dagger, turning two injected providers
 * into the handler's two constructor arguments; the handler's constructor throws if either
 * provider returns null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new NovumStartScreenDeepLinkHandler on every get(). The ResourceProvider is resolved
 * before the LoginRouter.
 */
public final class NovumStartScreenDeepLinkHandlerFactory implements Factory<NovumStartScreenDeepLinkHandler> {
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<LoginRouter> startRouterProvider;

    private NovumStartScreenDeepLinkHandlerFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<LoginRouter> startRouterProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.startRouterProvider = startRouterProvider;
    }

    /**
     * Static construction point needed because the constructor is private; it only keeps
     * references to the providers and calls neither of them.
     */
    public static NovumStartScreenDeepLinkHandlerFactory create(Provider<ResourceProvider> resourceProviderProvider, Provider<LoginRouter> startRouterProvider) {
        NovumStartScreenDeepLinkHandlerFactory novumStartScreenDeepLinkHandlerFactory = new NovumStartScreenDeepLinkHandlerFactory(resourceProviderProvider, startRouterProvider);
        return novumStartScreenDeepLinkHandlerFactory;
    }

    @Override
    public final NovumStartScreenDeepLinkHandler get() {
        // Nothing is cached in this factory, so whether handler instances are shared depends on
        // how this factory and its providers are wired.
        return new NovumStartScreenDeepLinkHandler((ResourceProvider) this.resourceProviderProvider.get(), (LoginRouter) this.startRouterProvider.get());
    }
}
