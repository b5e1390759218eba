/*
 * Dagger factory that builds a new ConfigStorage on each get() call. It takes the deferred
 * factory, task runner and key-value store from their providers in that order. The providers are
 * consulted only inside get(), never when the factory itself is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigStorageFactory implements Factory<ConfigStorage> {

    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> jobExecutorProvider;
    private final Provider<KeyValueStorage> prefsProvider;

    public ConfigStorageFactory(Provider<DeferredFactory> deferredFactoryProvider,
                    Provider<TaskRunner> jobExecutorProvider,
                    Provider<KeyValueStorage> prefsProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobExecutorProvider = jobExecutorProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public ConfigStorage get() {
        return new ConfigStorage(deferredFactoryProvider.get(), jobExecutorProvider.get(),
                        prefsProvider.get());
    }
}
