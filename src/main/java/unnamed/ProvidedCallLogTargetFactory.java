/*
 * Dagger factory that hands out the provider's NavigationModesHolder as a CallLogTarget after a
 * null check; it is built only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedCallLogTargetFactory implements Factory<CallLogTarget> {
    private final ProvidersModule module;
    private final Provider<NavigationModesHolder> provider;

    private ProvidedCallLogTargetFactory(ProvidersModule module, Provider<NavigationModesHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedCallLogTargetFactory create(ProvidersModule module, Provider<NavigationModesHolder> provider) {
        return new ProvidedCallLogTargetFactory(module, provider);
    }

    @Override
    public final CallLogTarget get() {
        // The cast is checked at run time, so it succeeds only when the provided object also
        // implements CallLogTarget; otherwise ClassCastException is thrown after the null check.
        return (CallLogTarget) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
