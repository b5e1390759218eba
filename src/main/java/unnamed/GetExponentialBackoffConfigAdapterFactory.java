/*
 * Builds a new GetExponentialBackoffConfigAdapter on every get call, wiring in the TweakRepository
 * taken from the injected provider at that moment. Create is the only entry point because the
 * constructor is private.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExponentialBackoffConfigAdapterFactory implements Factory<GetExponentialBackoffConfigAdapter> {
    private final Provider<TweakRepository> tweakRepository;

    private GetExponentialBackoffConfigAdapterFactory(Provider<TweakRepository> provider) {
        this.tweakRepository = provider;
    }

    public static GetExponentialBackoffConfigAdapterFactory create(Provider<TweakRepository> provider) {
        return new GetExponentialBackoffConfigAdapterFactory(provider);
    }

    @Override
    public final GetExponentialBackoffConfigAdapter get() {
        Provider<TweakRepository> provider = this.tweakRepository;
        // The adapter constructor rejects a null repository.
        return new GetExponentialBackoffConfigAdapter(provider.get());
    }
}
