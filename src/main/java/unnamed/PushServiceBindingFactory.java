/*
 * Dagger factory for the PushSubscriptionClient binding: it takes a PushApiClientImpl from its
 * provider and returns that same object typed as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PushServiceBindingFactory implements Factory<PushSubscriptionClient> {
    private final Provider<PushApiClientImpl> implProvider;
    private final PushModule module;

    private PushServiceBindingFactory(PushModule pushModule, Provider<PushApiClientImpl> implProvider) {
        this.module = pushModule;
        this.implProvider = implProvider;
    }

    public static PushServiceBindingFactory create(PushModule pushModule, Provider<PushApiClientImpl> implProvider) {
        return new PushServiceBindingFactory(pushModule, implProvider);
    }

    @Override
    public final PushSubscriptionClient get() {
        // Each call asks the provider again, so whether instances are shared follows the
        // provider's own scoping.
        PushApiClientImpl pushApiClientImpl = (PushApiClientImpl) implProvider.get();
        Intrinsics.checkParameterIsNotNull(pushApiClientImpl, "impl");
        // The Kotlin check already rejects a null impl, so the Dagger null check passes the
        // instance straight through.
        return (PushSubscriptionClient) Preconditions.checkNotNull((PushSubscriptionClient) pushApiClientImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
