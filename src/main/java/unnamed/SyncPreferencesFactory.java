/*
 * Dagger factory for SyncPreferences. create stores three providers. Each get builds a new
 * SyncPreferences from one deferred factory, task runner and preferences value, in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncPreferencesFactory implements Factory<SyncPreferences> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> settingsProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * Private, so instances come only from create, which checks nothing; a null provider fails
     * only when get runs.
     */
    private SyncPreferencesFactory(
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<TaskRunner> settingsProvider,
            Provider<Preferences> preferencesProvider
    ) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SyncPreferencesFactory create(
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<TaskRunner> settingsProvider,
            Provider<Preferences> preferencesProvider
    ) {
        return new SyncPreferencesFactory(deferredFactoryProvider, settingsProvider, preferencesProvider);
    }

    @Override
    public final SyncPreferences get() {
        // Left-to-right argument evaluation queries the providers in the constructor's parameter
        // order on every call.
        return new SyncPreferences(
                deferredFactoryProvider.get(),
                settingsProvider.get(),
                preferencesProvider.get());
    }
}
