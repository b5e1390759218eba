/*
 * Dagger factory that returns the interactor from implProvider as the TweakStatusDispatcher, by a
 * cast and not a wrapper. Each get() returns whatever instance the provider gives, and a null from
 * the provider fails the Kotlin check before the Dagger null check is reached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TweakStatusDispatcherFactory implements Factory<TweakStatusDispatcher> {
    private final TweakModule module;

    private final Provider<TweakStatusDispatcherInteractor> implProvider;

    public TweakStatusDispatcherFactory(TweakModule module,
                                 Provider<TweakStatusDispatcherInteractor> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public final TweakStatusDispatcher get() {
        TweakStatusDispatcherInteractor impl = implProvider.get();
        // This check throws on a null before the cast, so the Preconditions check below can only
        // see a non-null value.
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (TweakStatusDispatcher) Preconditions.checkNotNull((TweakStatusDispatcher) impl,
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
