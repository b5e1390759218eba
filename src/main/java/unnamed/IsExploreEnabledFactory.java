/*
 * Produces a fresh IsExploreEnabled on each get call, passing in the TweakRepository the provider
 * supplies at that moment. The private constructor leaves create as the only way to obtain the
 * factory.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsExploreEnabledFactory implements Factory<IsExploreEnabled> {
    private final Provider<TweakRepository> tweakRepository;

    private IsExploreEnabledFactory(Provider<TweakRepository> provider) {
        this.tweakRepository = provider;
    }

    public static IsExploreEnabledFactory create(Provider<TweakRepository> provider) {
        return new IsExploreEnabledFactory(provider);
    }

    @Override
    public final IsExploreEnabled get() {
        Provider<TweakRepository> provider = this.tweakRepository;
        return new IsExploreEnabled(provider.get());
    }
}
