/*
 * Supplies HasLoggedAccount by taking a HasLoggedAccountAdapter from the provider and returning it
 * unchanged under that interface, with a null check on the adapter and another on the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class HasLoggedAccountFactory implements Factory<HasLoggedAccount> {
    private final AppUpdateCoreModule module;

    /**
     * Private, so instances come only through create(), which passes both arguments straight
     * through.
     */
    private HasLoggedAccountFactory(AppUpdateCoreModule appUpdateCoreModule, Provider<HasLoggedAccountAdapter> provider) {
        this.module = appUpdateCoreModule;
        this.adapterProvider = provider;
    }

    private final Provider<HasLoggedAccountAdapter> adapterProvider;

    @Override // javax.inject.Provider
    public HasLoggedAccount get() {
        // Each call goes back to the provider, so whether callers share one adapter depends on how
        // that provider is scoped.
        HasLoggedAccountAdapter hasLoggedAccountAdapter = this.adapterProvider.get();
        Intrinsics.checkParameterIsNotNull(hasLoggedAccountAdapter, "adapter");
        HasLoggedAccount hasLoggedAccount = hasLoggedAccountAdapter;
        return (HasLoggedAccount) Preconditions.checkNotNull(hasLoggedAccount, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HasLoggedAccountFactory create(AppUpdateCoreModule appUpdateCoreModule, Provider<HasLoggedAccountAdapter> provider) {
        return new HasLoggedAccountFactory(appUpdateCoreModule, provider);
    }
}
