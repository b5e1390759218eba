/*
 * Dagger factory that exposes a RegistrationStateProvider as the RegistrationStateSource binding.
 * It can only be built through create, because the constructor is private. Each get call asks the
 * provider for an instance and runs it through the static provide method, so a null from the
 * provider surfaces as a NullPointerException carrying the message rather than as a null binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedRegistrationStateSourceFactory implements Factory<RegistrationStateSource> {
    private final ProvidersModule module;
    private final Provider<RegistrationStateProvider> provider;

    private ProvidedRegistrationStateSourceFactory(ProvidersModule module, Provider<RegistrationStateProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedRegistrationStateSourceFactory create(ProvidersModule module, Provider<RegistrationStateProvider> provider) {
        return new ProvidedRegistrationStateSourceFactory(module, provider);
    }

    /**
     * This can be called without an instance. The RegistrationStateProvider goes through Preconditions.c and
     * serves as the RegistrationStateSource.
     */
    public static RegistrationStateSource provideRegistrationStateSource(RegistrationStateProvider registrationStateProvider) {
        return Preconditions.checkNotNull(registrationStateProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final RegistrationStateSource get() {
        return provideRegistrationStateSource(provider.get());
    }
}
