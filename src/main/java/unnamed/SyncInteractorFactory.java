/*
 * Builds a new MetadataSyncInteractor on each get(), resolving six providers at that moment and
 * passing them in a fixed order. The private constructor leaves create() as the only way to obtain
 * the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncInteractorFactory implements Factory<MetadataSyncInteractor> {
  private final Provider<ContactsApiGateway> tokenStoreProvider;

  private final Provider<ContactsCache> contactsCacheProvider;

  private final Provider<SyncContactsMonitor> syncMonitorProvider;

  /**
   * TimedSyncRunner and ContactsStatsClient are supplied here in addition to the dependencies
   * RemoteContactsSyncInteractorFactory also provides.
   */
  private final Provider<TimedSyncRunner> syncRunnerProvider;

  private final Provider<ContactsStatsClient> statsClientProvider;

  private final Provider<PhoneBookCacheClearer> cacheClearerProvider;

  private SyncInteractorFactory(
      Provider<ContactsApiGateway> tokenStoreProvider,
      Provider<ContactsCache> contactsCacheProvider,
      Provider<SyncContactsMonitor> syncMonitorProvider,
      Provider<TimedSyncRunner> syncRunnerProvider,
      Provider<ContactsStatsClient> statsClientProvider,
      Provider<PhoneBookCacheClearer> cacheClearerProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.syncMonitorProvider = syncMonitorProvider;
    this.syncRunnerProvider = syncRunnerProvider;
    this.statsClientProvider = statsClientProvider;
    this.cacheClearerProvider = cacheClearerProvider;
  }

  /**
   * Each provider's get() is called once per build, so whether built interactors share a
   * dependency is decided by the providers, not here.
   */
  @Override public MetadataSyncInteractor get() {
    return new MetadataSyncInteractor(
        tokenStoreProvider.get(),
        contactsCacheProvider.get(),
        syncMonitorProvider.get(),
        syncRunnerProvider.get(),
        statsClientProvider.get(),
        cacheClearerProvider.get());
  }

  /**
   * Only forwards the providers; nothing is resolved until get().
   */
  public static SyncInteractorFactory create(
      Provider<ContactsApiGateway> tokenStoreProvider,
      Provider<ContactsCache> contactsCacheProvider,
      Provider<SyncContactsMonitor> syncMonitorProvider,
      Provider<TimedSyncRunner> syncRunnerProvider,
      Provider<ContactsStatsClient> statsClientProvider,
      Provider<PhoneBookCacheClearer> cacheClearerProvider) {
    return new SyncInteractorFactory(
        tokenStoreProvider,
        contactsCacheProvider,
        syncMonitorProvider,
        syncRunnerProvider,
        statsClientProvider,
        cacheClearerProvider);
  }
}
