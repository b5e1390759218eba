/*
 * Dagger factory that builds a fresh GetTweakUserInactivityTime on each get(), pulling the tweak
 * repository from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTweakUserInactivityTimeProvider implements Factory<GetTweakUserInactivityTime> {
    private final Provider<TweakRepository> tweakRepositoryProvider;

    private GetTweakUserInactivityTimeProvider(Provider<TweakRepository> tweakRepositoryProvider) {
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }

    /**
     * The constructor is private, so this static method is the only way to obtain the factory.
     */
    public static GetTweakUserInactivityTimeProvider create(Provider<TweakRepository> tweakRepositoryProvider) {
        return new GetTweakUserInactivityTimeProvider(tweakRepositoryProvider);
    }

    @Override
    public final GetTweakUserInactivityTime get() {
        Provider<TweakRepository> tweakRepositoryProvider = this.tweakRepositoryProvider;
        return new GetTweakUserInactivityTime(tweakRepositoryProvider.get());
    }
}
