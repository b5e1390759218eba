/*
 * Dagger factory that hands out a GetWidgetSubscriptions built on a DeferredFactory taken from its
 * provider; instances come only from create, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class GetWidgetSubscriptionsFactory implements Factory<GetWidgetSubscriptions> {
    private final AccountWidgetModule module;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private GetWidgetSubscriptionsFactory(AccountWidgetModule module,
            Provider<DeferredFactory> deferredFactoryProvider) {
        this.module = module;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * Each call fetches the DeferredFactory again and builds a fresh GetWidgetSubscriptionsImpl,
     * so nothing is cached; a null from the provider fails the parameter check before
     * construction.
     */
    @Override public GetWidgetSubscriptions get() {
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        return Preconditions.checkNotNull(new GetWidgetSubscriptionsImpl(deferredFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GetWidgetSubscriptionsFactory create(AccountWidgetModule module,
            Provider<DeferredFactory> deferredFactoryProvider) {
        return new GetWidgetSubscriptionsFactory(module, deferredFactoryProvider);
    }
}
