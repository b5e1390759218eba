/*
 * Creates a new GetTweakTimeUnlockedDataAdapter on every get(). Each adapter receives the
 * TweakPreferences that tweakRepositoryProvider returns at that moment. The factory holds only the
 * provider, never an adapter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTweakTimeUnlockedDataAdapterFactory implements Factory<GetTweakTimeUnlockedDataAdapter> {
    private final Provider<TweakPreferences> tweakRepositoryProvider;

    private GetTweakTimeUnlockedDataAdapterFactory(Provider<TweakPreferences> provider) {
        this.tweakRepositoryProvider = provider;
    }

    public static GetTweakTimeUnlockedDataAdapterFactory create(Provider<TweakPreferences> tweakRepositoryProvider) {
        return new GetTweakTimeUnlockedDataAdapterFactory(tweakRepositoryProvider);
    }

    @Override
    public final GetTweakTimeUnlockedDataAdapter get() {
        // TweakPreferences is resolved per call. A provider that yields different instances
        // therefore gives each adapter its own repository.
        return new GetTweakTimeUnlockedDataAdapter(this.tweakRepositoryProvider.get());
    }
}
