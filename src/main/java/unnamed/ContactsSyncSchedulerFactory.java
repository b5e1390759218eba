/*
 * Dagger factory that assembles a ContactsSyncScheduler from three providers, resolving each one
 * afresh on every get so the scheduler receives whatever instances the providers hand out at that
 * time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsSyncSchedulerFactory implements Factory<ContactsSyncScheduler> {

  private final Provider<SyncStore> syncStoreProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ContactsSyncWriter> appConfigProvider;

  private ContactsSyncSchedulerFactory(
      Provider<SyncStore> syncStoreProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<ContactsSyncWriter> appConfigProvider) {
    this.syncStoreProvider = syncStoreProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static entry point; the constructor is private, so callers must come through here.
   */
  public static ContactsSyncSchedulerFactory create(
      Provider<SyncStore> syncStoreProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<ContactsSyncWriter> appConfigProvider) {
    return new ContactsSyncSchedulerFactory(
        syncStoreProvider, timeProviderProvider, appConfigProvider);
  }

  @Override
  public final ContactsSyncScheduler get() {
    // Arguments follow the scheduler constructor's order: store, time provider, then writer.
    return new ContactsSyncScheduler(
        syncStoreProvider.get(), timeProviderProvider.get(), appConfigProvider.get());
  }
}
