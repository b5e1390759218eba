package unnamed;

/**
 * Factory for MetadataSyncInteractor. It holds providers instead of instances, so each dependency
 * is resolved only when get() runs.
 */
public final class SyncInteractorFactory implements mdq<MetadataSyncInteractor> {
  private final mlg<ContactsApiGateway> tokenStoreProvider;

  private final mlg<ContactsCache> contactsCacheProvider;

  private final mlg<SyncContactsMonitor> syncMonitorProvider;

  private final mlg<TimedSyncRunner> syncRunnerProvider;

  private final mlg<ContactsStatsClient> statsClientProvider;

  private final mlg<PhoneBookCacheClearer> cacheClearerProvider;

  private SyncInteractorFactory(
      mlg<ContactsApiGateway> tokenStoreProvider,
      mlg<ContactsCache> contactsCacheProvider,
      mlg<SyncContactsMonitor> syncMonitorProvider,
      mlg<TimedSyncRunner> syncRunnerProvider,
      mlg<ContactsStatsClient> statsClientProvider,
      mlg<PhoneBookCacheClearer> cacheClearerProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.syncMonitorProvider = syncMonitorProvider;
    this.syncRunnerProvider = syncRunnerProvider;
    this.statsClientProvider = statsClientProvider;
    this.cacheClearerProvider = cacheClearerProvider;
  }

  @Override public MetadataSyncInteractor get() {
    // Every call asks each provider again and builds a new interactor. Nothing is cached here.
    return new MetadataSyncInteractor(
        tokenStoreProvider.get(),
        contactsCacheProvider.get(),
        syncMonitorProvider.get(),
        syncRunnerProvider.get(),
        statsClientProvider.get(),
        cacheClearerProvider.get());
  }

  /**
   * The constructor is private, so instances come only from this static entry point.
   */
  public static SyncInteractorFactory create(
      mlg<ContactsApiGateway> tokenStoreProvider,
      mlg<ContactsCache> contactsCacheProvider,
      mlg<SyncContactsMonitor> syncMonitorProvider,
      mlg<TimedSyncRunner> syncRunnerProvider,
      mlg<ContactsStatsClient> statsClientProvider,
      mlg<PhoneBookCacheClearer> cacheClearerProvider) {
    return new SyncInteractorFactory(
        tokenStoreProvider,
        contactsCacheProvider,
        syncMonitorProvider,
        syncRunnerProvider,
        statsClientProvider,
        cacheClearerProvider);
  }
}
