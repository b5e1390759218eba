/*
 * Dagger factory that holds one provider per LocalSyncInteractor dependency and builds a fresh
 * interactor from them on each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalSyncInteractorFactory implements Factory<LocalSyncInteractor> {

  /**
   * Providers are stored unresolved, so each dependency is fetched only when get is called.
   */
  private final Provider<ContactsSearchDao> syncListenerProvider;

  private final Provider<AndroidNativeContactsRepository> contactRepositoryProvider;

  private final Provider<ContactsCache> phoneBookStoreProvider;

  private final Provider<ContactSignatures> signatureEncoderProvider;

  private final Provider<ContactMapper> contactMergerProvider;

  private final Provider<SyncContactsMonitor> syncStatePublisherProvider;

  private final Provider<ContactsStatsClient> duplicateReporterProvider;

  private final Provider<JobDispatcher> jobSchedulerProvider;

  /**
   * Private, so instances come only from create.
   */
  private LocalSyncInteractorFactory(
      Provider<ContactsSearchDao> syncListenerProvider,
      Provider<AndroidNativeContactsRepository> contactRepositoryProvider,
      Provider<ContactsCache> phoneBookStoreProvider,
      Provider<ContactSignatures> signatureEncoderProvider,
      Provider<ContactMapper> contactMergerProvider,
      Provider<SyncContactsMonitor> syncStatePublisherProvider,
      Provider<ContactsStatsClient> duplicateReporterProvider,
      Provider<JobDispatcher> jobSchedulerProvider) {
    this.syncListenerProvider = syncListenerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.phoneBookStoreProvider = phoneBookStoreProvider;
    this.signatureEncoderProvider = signatureEncoderProvider;
    this.contactMergerProvider = contactMergerProvider;
    this.syncStatePublisherProvider = syncStatePublisherProvider;
    this.duplicateReporterProvider = duplicateReporterProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  /**
   * Static creator used in place of the private constructor; its parameters follow the interactor
   * constructor's order.
   */
  public static LocalSyncInteractorFactory create(
      Provider<ContactsSearchDao> syncListenerProvider,
      Provider<AndroidNativeContactsRepository> contactRepositoryProvider,
      Provider<ContactsCache> phoneBookStoreProvider,
      Provider<ContactSignatures> signatureEncoderProvider,
      Provider<ContactMapper> contactMergerProvider,
      Provider<SyncContactsMonitor> syncStatePublisherProvider,
      Provider<ContactsStatsClient> duplicateReporterProvider,
      Provider<JobDispatcher> jobSchedulerProvider) {
    return new LocalSyncInteractorFactory(
        syncListenerProvider,
        contactRepositoryProvider,
        phoneBookStoreProvider,
        signatureEncoderProvider,
        contactMergerProvider,
        syncStatePublisherProvider,
        duplicateReporterProvider,
        jobSchedulerProvider);
  }

  /**
   * Each call resolves all eight providers and returns a new interactor; whether the dependencies
   * themselves are shared depends on how those providers are scoped.
   */
  @Override
  public final LocalSyncInteractor get() {
    // The package-private interactor constructor is reachable here because the factory lives in
    // the same package.
    return new LocalSyncInteractor(
        syncListenerProvider.get(),
        contactRepositoryProvider.get(),
        phoneBookStoreProvider.get(),
        signatureEncoderProvider.get(),
        contactMergerProvider.get(),
        syncStatePublisherProvider.get(),
        duplicateReporterProvider.get(),
        jobSchedulerProvider.get());
  }
}
