/*
 * Dagger factory for TweakStatusDispatcherInteractor. It gets the update dispatcher from its
 * provider at once and gives the interactor a new observable. The reload dependency is passed as a
 * Lazy instead of an instance. Kotlin null checks run before construction, and Dagger's check
 * keeps a null interactor from being returned.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TweakStatusDispatcherInteractorFactory implements Factory<TweakStatusDispatcherInteractor> {
    private final TweakModule module;

    private final Provider<TweakValueUpdateDispatcher> tweakValueUpdateDispatcherProvider;

    private final Provider<ReloadSectionNavigationItems> reloadSectionNavigationItemsProvider;

    public TweakStatusDispatcherInteractorFactory(TweakModule module,
                                                  Provider<TweakValueUpdateDispatcher> tweakValueUpdateDispatcher,
                                                  Provider<ReloadSectionNavigationItems> reloadSectionNavigationItems) {
        this.module = module;
        this.tweakValueUpdateDispatcherProvider = tweakValueUpdateDispatcher;
        this.reloadSectionNavigationItemsProvider = reloadSectionNavigationItems;
    }

    @Override
    public final TweakStatusDispatcherInteractor get() {
        final Provider<TweakValueUpdateDispatcher> tweakValueUpdateDispatcherProvider = this.tweakValueUpdateDispatcherProvider;
        final Provider<ReloadSectionNavigationItems> reloadSectionNavigationItemsProvider = this.reloadSectionNavigationItemsProvider;
        // The update dispatcher is fetched eagerly, on each get().
        TweakValueUpdateDispatcher tweakValueUpdateDispatcher = tweakValueUpdateDispatcherProvider.get();
        // Under dagger.Lazy's contract, the reload dependency is created only on the first get()
        // of this Lazy, and that same instance is returned afterwards.
        Lazy reloadSectionNavigationItems = SingletonProvider.lazyOf(reloadSectionNavigationItemsProvider);
        // These checks run after both values exist, so a null from the dispatcher provider fails
        // here rather than inside the constructor.
        Intrinsics.checkParameterIsNotNull(tweakValueUpdateDispatcher, "tweakValueUpdateDispatcher");
        Intrinsics.checkParameterIsNotNull(reloadSectionNavigationItems, "reloadSectionNavigationItems");
        // Every call gets a fresh ValueObservable, so interactors built here never share one.
        return (TweakStatusDispatcherInteractor) Preconditions.checkNotNull(new TweakStatusDispatcherInteractor(tweakValueUpdateDispatcher, new ValueObservable<>(), reloadSectionNavigationItems), "Cannot return null from a non-@Nullable @Provides method");
    }
}
