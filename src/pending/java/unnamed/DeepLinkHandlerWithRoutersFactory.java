/*
 * Dagger factory producing a new DeepLinkHandlerWithRouters on each get() by resolving three
 * providers, Context, PrimaryRouter and SecondaryRouter, in that order and handing their results
 * to the handler's constructor in the same order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DeepLinkHandlerWithRoutersFactory implements Factory<DeepLinkHandlerWithRouters> {
    private final Provider<Context> contextProvider;
    private final Provider<PrimaryRouter> firstRouterProvider;
    private final Provider<SecondaryRouter> secondRouterProvider;

    private DeepLinkHandlerWithRoutersFactory(Provider<Context> contextProvider, Provider<PrimaryRouter> firstRouterProvider, Provider<SecondaryRouter> secondRouterProvider) {
        this.contextProvider = contextProvider;
        this.firstRouterProvider = firstRouterProvider;
        this.secondRouterProvider = secondRouterProvider;
    }

    /**
     * The private constructor leaves create as the only way in; it stores the providers without
     * calling them, so nothing is resolved until get().
     */
    public static DeepLinkHandlerWithRoutersFactory create(Provider<Context> contextProvider, Provider<PrimaryRouter> firstRouterProvider, Provider<SecondaryRouter> secondRouterProvider) {
        DeepLinkHandlerWithRoutersFactory deepLinkHandlerWithRoutersFactory = new DeepLinkHandlerWithRoutersFactory(contextProvider, firstRouterProvider, secondRouterProvider);
        return deepLinkHandlerWithRoutersFactory;
    }

    @Override
    public final DeepLinkHandlerWithRouters get() {
        // The casts mirror the providers' type parameters, so they hold for correctly typed
        // providers.
        return new DeepLinkHandlerWithRouters((Context) this.contextProvider.get(), (PrimaryRouter) this.firstRouterProvider.get(), (SecondaryRouter) this.secondRouterProvider.get());
    }
}
