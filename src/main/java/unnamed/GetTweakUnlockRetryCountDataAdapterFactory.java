/*
 * Builds a fresh GetTweakUnlockRetryCountDataAdapter on each get(). It passes in whatever
 * TweakPreferences tweakRepositoryProvider supplies at that call. No adapter is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTweakUnlockRetryCountDataAdapterFactory implements Factory<GetTweakUnlockRetryCountDataAdapter> {
    private final Provider<TweakPreferences> tweakRepositoryProvider;

    private GetTweakUnlockRetryCountDataAdapterFactory(Provider<TweakPreferences> provider) {
        this.tweakRepositoryProvider = provider;
    }

    public static GetTweakUnlockRetryCountDataAdapterFactory create(Provider<TweakPreferences> tweakRepositoryProvider) {
        return new GetTweakUnlockRetryCountDataAdapterFactory(tweakRepositoryProvider);
    }

    @Override
    public final GetTweakUnlockRetryCountDataAdapter get() {
        // The repository lookup happens here rather than at construction. The provider is
        // therefore queried once per adapter created.
        return new GetTweakUnlockRetryCountDataAdapter(this.tweakRepositoryProvider.get());
    }
}
