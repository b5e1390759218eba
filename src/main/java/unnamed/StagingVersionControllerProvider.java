/*
 * Dagger factory that assembles a StagingVersionController from three providers: the
 * preference-backed store becomes enableStore, the in-memory store becomes disableStore, and the
 * logger is passed through. Nothing is cached, so each get resolves every provider in declaration
 * order and returns a new controller. The constructor is private, so create builds the factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StagingVersionControllerProvider implements Factory<StagingVersionController> {

    private final StagingVersionModule module;
    private final Provider<PreferencesStagingVersionStore> enableStoreProvider;
    private final Provider<InMemoryStagingVersionStore> disableStoreProvider;
    private final Provider<StagingVersionLogger> logStoreProvider;
    private final Provider<TweakRepository> dependencyProvider;

    private StagingVersionControllerProvider(StagingVersionModule module,
            Provider<PreferencesStagingVersionStore> enableStoreProvider,
            Provider<InMemoryStagingVersionStore> disableStoreProvider,
            Provider<StagingVersionLogger> logStoreProvider, Provider<TweakRepository> dependencyProvider) {
        this.module = module;
        this.enableStoreProvider = enableStoreProvider;
        this.disableStoreProvider = disableStoreProvider;
        this.logStoreProvider = logStoreProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static StagingVersionControllerProvider create(StagingVersionModule module,
            Provider<PreferencesStagingVersionStore> enableStoreProvider,
            Provider<InMemoryStagingVersionStore> disableStoreProvider,
            Provider<StagingVersionLogger> logStoreProvider, Provider<TweakRepository> dependencyProvider) {
        return new StagingVersionControllerProvider(module, enableStoreProvider, disableStoreProvider, logStoreProvider,
                dependencyProvider);
    }

    @Override
    public final StagingVersionController get() {
        // Argument positions decide the roles: the controller's update writes only to the first
        // store, so the preference-backed one receives every saved value.
        PreferencesStagingVersionStore enableStore = enableStoreProvider.get();
        InMemoryStagingVersionStore disableStore = disableStoreProvider.get();
        StagingVersionLogger logStore = logStoreProvider.get();
        dependencyProvider.get();
        // The check runs on a just-constructed object, so it cannot fail here.
        return Preconditions.checkNotNull(new StagingVersionController(enableStore, disableStore, logStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
