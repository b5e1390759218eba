/*
 * Dagger factory that supplies TweakResetter by returning the TweakResetterImpl from its injected
 * provider, cast to the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedTweakSetFactory implements Factory<TweakResetter> {
    private final DebugModule debugModule;
    private final Provider<TweakResetterImpl> provider;

    public ProvidedTweakSetFactory(DebugModule debugModule, Provider<TweakResetterImpl> provider) {
        this.debugModule = debugModule;
        this.provider = provider;
    }

    @Override
    public final TweakResetter get() {
        // checkNotNull throws a NullPointerException with this message if the provider yields
        // null.
        return (TweakResetter) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
