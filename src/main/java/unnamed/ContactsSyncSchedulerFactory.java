package unnamed;

/**
 * Builds a new ContactsSyncScheduler on every get(). Nothing is cached, and each call resolves all
 * three providers again.
 */
public final class ContactsSyncSchedulerFactory implements mdq<ContactsSyncScheduler> {

  private final mlg<SyncStore> syncStoreProvider;

  private final mlg<TimeProvider> timeProviderProvider;

  private final mlg<ContactsSyncWriter> appConfigProvider;

  private ContactsSyncSchedulerFactory(
      mlg<SyncStore> syncStoreProvider,
      mlg<TimeProvider> timeProviderProvider,
      mlg<ContactsSyncWriter> appConfigProvider) {
    this.syncStoreProvider = syncStoreProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ContactsSyncSchedulerFactory create(
      mlg<SyncStore> syncStoreProvider,
      mlg<TimeProvider> timeProviderProvider,
      mlg<ContactsSyncWriter> appConfigProvider) {
    return new ContactsSyncSchedulerFactory(
        syncStoreProvider, timeProviderProvider, appConfigProvider);
  }

  /**
   * Every call returns a fresh instance rather than a shared one.
   */
  @Override
  public final ContactsSyncScheduler get() {
    return new ContactsSyncScheduler(
        syncStoreProvider.get(), timeProviderProvider.get(), appConfigProvider.get());
  }
}
