/*
 * Dagger factory that builds a new SessionStatePreferences on each get from its deferred-factory,
 * task-runner and key-value-storage providers, each read at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStatePreferencesFactory implements Factory<SessionStatePreferences> {
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobExecutorProvider;
    private final Provider<KeyValueStorage> preferencesProvider;

    public SessionStatePreferencesFactory(Provider<DeferredFactory> provider, Provider<TaskRunner> provider2, Provider<KeyValueStorage> provider3) {
        this.deferredFactoryProvider = provider;
        this.jobExecutorProvider = provider2;
        this.preferencesProvider = provider3;
    }

    @Override
    public final SessionStatePreferences get() {
        return new SessionStatePreferences(this.deferredFactoryProvider.get(), this.jobExecutorProvider.get(), this.preferencesProvider.get());
    }
}
