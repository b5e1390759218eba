/*
 * Dagger factory that builds a new ActiveNotificationsReader on each get() from the store provider
 * and the task runner provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveNotificationsReaderFactory implements Factory<ActiveNotificationsReader> {
    private final Provider<ActiveNotificationStore> storeProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;

    private ActiveNotificationsReaderFactory(Provider<ActiveNotificationStore> store, Provider<TaskRunner> jobDispatcher) {
        this.storeProvider = store;
        this.jobDispatcherProvider = jobDispatcher;
    }

    public static ActiveNotificationsReaderFactory create(Provider<ActiveNotificationStore> store, Provider<TaskRunner> jobDispatcher) {
        return new ActiveNotificationsReaderFactory(store, jobDispatcher);
    }

    @Override
    public final ActiveNotificationsReader get() {
        Provider provider = this.storeProvider;
        Provider provider2 = this.jobDispatcherProvider;
        // Both providers are resolved on every call, so whether readers share one store depends on
        // how the store provider is bound. Since stores over the same preferences keep the same
        // data, the snapshot and the clear still act on one stored set.
        ActiveNotificationsReader activeNotificationsReader = new ActiveNotificationsReader((ActiveNotificationStore) provider.get(), (TaskRunner) provider2.get());
        return activeNotificationsReader;
    }
}
