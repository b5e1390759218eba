/*
 * Dagger factory that offers the provider's SessionHolder as the EncProvider binding through a
 * static method that casts and null-checks.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedEncProviderFactory implements Factory<EncProvider> {
    private final ProvidersModule module;
    private final Provider<SessionHolder> provider;

    public ProvidedEncProviderFactory(ProvidersModule module, Provider<SessionHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * A non-null argument that is not a SessionHolder throws ClassCastException, and null throws
     * NullPointerException from checkNotNull.
     */
    public static EncProvider provideEncProvider(Object sessionHolder) {
        return Preconditions.checkNotNull((SessionHolder) sessionHolder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final EncProvider get() {
        return provideEncProvider(provider.get());
    }
}
