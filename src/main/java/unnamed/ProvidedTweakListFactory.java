/*
 * Dagger factory that supplies TweakGroupResetter by returning the TweakGroupResetterImpl from its
 * injected provider, cast to the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedTweakListFactory implements Factory<TweakGroupResetter> {
    private final DebugModule debugModule;
    private final Provider<TweakGroupResetterImpl> provider;

    public ProvidedTweakListFactory(DebugModule debugModule, Provider<TweakGroupResetterImpl> provider) {
        this.debugModule = debugModule;
        this.provider = provider;
    }

    @Override
    public final TweakGroupResetter get() {
        // A null from the provider makes checkNotNull throw a NullPointerException with this
        // message.
        return (TweakGroupResetter) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
