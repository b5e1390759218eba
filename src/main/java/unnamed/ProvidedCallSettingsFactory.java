/*
 * Dagger factory that hands out the provider's PhoneHolder as CallSettings after a null check;
 * create is its only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedCallSettingsFactory implements Factory<CallSettings> {
    private final ProvidersModule module;
    private final Provider<PhoneHolder> provider;

    private ProvidedCallSettingsFactory(ProvidersModule module, Provider<PhoneHolder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedCallSettingsFactory create(ProvidersModule module, Provider<PhoneHolder> provider) {
        return new ProvidedCallSettingsFactory(module, provider);
    }

    @Override
    public final CallSettings get() {
        // A null from the provider throws NullPointerException with the message, and a non-null
        // object that is not CallSettings throws ClassCastException at the cast.
        return (CallSettings) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
