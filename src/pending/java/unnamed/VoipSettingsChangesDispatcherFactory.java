/*
 * Dagger factory that exposes the interactor from implProvider as a VoipSettingsChangesDispatcher
 * through a cast, so the same object serves both roles. The cast requires the interactor to
 * implement that interface. A null from the provider fails the Kotlin parameter check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class VoipSettingsChangesDispatcherFactory implements Factory<VoipSettingsChangesDispatcher> {
    private final TweakModule module;

    private final Provider<TweakStatusDispatcherInteractor> implProvider;

    /**
     * The constructor is private, so instances come only from create().
     */
    private VoipSettingsChangesDispatcherFactory(TweakModule module,
                                                 Provider<TweakStatusDispatcherInteractor> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public final VoipSettingsChangesDispatcher get() {
        TweakStatusDispatcherInteractor impl = implProvider.get();
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (VoipSettingsChangesDispatcher) Preconditions.checkNotNull((VoipSettingsChangesDispatcher) impl,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory on each call. Nothing is cached, unlike the shared instance in
     * PresenterFactory.
     */
    public static VoipSettingsChangesDispatcherFactory create(TweakModule module,
                                                              Provider<TweakStatusDispatcherInteractor> implProvider) {
        return new VoipSettingsChangesDispatcherFactory(module, implProvider);
    }

}
