/*
 * Dagger factory that wires a SettingsSyncManager from local settings storage, the server client,
 * the job event listener and a job request scheduler. Each get builds a new manager from fresh
 * provider values, and calls share only what the providers themselves share.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SettingsSyncManager on every get().
 */
public final class SettingsSyncManagerFactory implements Factory<SettingsSyncManager> {
    private final Provider<SettingsStorage> storeProvider;
    private final Provider<SettingsServerClient> serverClientProvider;
    private final Provider<JobEventListener> jobEventListenerProvider;
    private final Provider<JobRequestScheduler> jobSchedulerProvider;

    private SettingsSyncManagerFactory(Provider<SettingsStorage> storeProvider, Provider<SettingsServerClient> serverClientProvider, Provider<JobEventListener> jobEventListenerProvider, Provider<JobRequestScheduler> jobSchedulerProvider) {
        this.storeProvider = storeProvider;
        this.serverClientProvider = serverClientProvider;
        this.jobEventListenerProvider = jobEventListenerProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
    }

    public static SettingsSyncManagerFactory create(Provider<SettingsStorage> storeProvider, Provider<SettingsServerClient> serverClientProvider, Provider<JobEventListener> jobEventListenerProvider, Provider<JobRequestScheduler> jobSchedulerProvider) {
        return new SettingsSyncManagerFactory(storeProvider, serverClientProvider, jobEventListenerProvider, jobSchedulerProvider);
    }

    @Override
    public final SettingsSyncManager get() {
        Provider<SettingsStorage> storeProvider = this.storeProvider;
        Provider<SettingsServerClient> serverClientProvider = this.serverClientProvider;
        Provider<JobEventListener> jobEventListenerProvider = this.jobEventListenerProvider;
        Provider<JobRequestScheduler> jobSchedulerProvider = this.jobSchedulerProvider;
        // The values are passed in constructor order: storage, server client, listener, then
        // scheduler. The local copies of the fields change nothing.
        return new SettingsSyncManager(storeProvider.get(), serverClientProvider.get(), jobEventListenerProvider.get(), jobSchedulerProvider.get());
    }
}
