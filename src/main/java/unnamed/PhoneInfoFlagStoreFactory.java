package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PreferencesFlagStore. Each dependency is taken from its provider at that
 * call, not cached.
 */
public final class PhoneInfoFlagStoreFactory implements Factory<PreferencesFlagStore> {
    private final Provider<KeyValueStorage> preferencesProvider;
    private final Provider<TaskRunner> jobSchedulerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public PhoneInfoFlagStoreFactory(Provider<KeyValueStorage> preferencesProvider,
                                     Provider<TaskRunner> jobSchedulerProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final PreferencesFlagStore get() {
        return new PreferencesFlagStore(this.preferencesProvider.get(),
                this.jobSchedulerProvider.get(),
                this.deferredFactoryProvider.get());
    }
}
