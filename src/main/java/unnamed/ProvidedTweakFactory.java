/*
 * Dagger factory that supplies TweakAction by returning the ChangeEnvironmentInteractor from its
 * injected provider, cast to the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedTweakFactory implements Factory<TweakAction> {
    private final DebugModule debugModule;
    private final Provider<ChangeEnvironmentInteractor> provider;

    public ProvidedTweakFactory(DebugModule tweakModule, Provider<ChangeEnvironmentInteractor> provider) {
        this.debugModule = tweakModule;
        this.provider = provider;
    }

    @Override
    public final TweakAction get() {
        // checkNotNull throws a NullPointerException with this message if the provider yields
        // null.
        return (TweakAction) Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
